/*
 * Holds one shared lookup table that maps six-character codes to a string of six zeros, filled
 * once by a static initializer when the class is first initialized. Callers read the public static
 * field directly, so the table is the whole interface: there are no methods, and the abstract
 * modifier only stops the class from being instantiated. Every key but TF0001 is FXX followed by
 * three digits. Because every value is the same, a lookup mostly answers whether a code is listed:
 * get returns the zero string for a listed code and null for any other.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.HashMap;
import java.util.Map;

public abstract class InserterUtility {
	/**
	 * Raw Map, so get returns Object and callers must cast to String. The field is public, static
	 * and not final, so any code can add, remove or replace entries, or swap the whole map, and
	 * every reader in the same class loader sees the change. HashMap keeps no insertion order, so
	 * iterating the map will not follow the order of the puts below.
	 */
	public static Map inserterStringMap = new HashMap();
	
	/**
	 * Runs once, during class initialization, before any code can read the field through this
	 * class, and class initialization makes the filled map visible to every thread that reads it
	 * afterwards. The map starts at the default HashMap capacity and resizes several times across
	 * these 201 put calls, which costs only time here. All the calls store the same value, so a
	 * key listed twice would just be stored again with no effect.
	 */
	static 
	{
		// Lookups compare strings exactly, so case and leading or trailing spaces matter: fxx048
		// or FXX48 would return null, not the zero string.
		inserterStringMap.put("FXX048","000000");
		inserterStringMap.put("FXX049","000000");
		inserterStringMap.put("FXX360","000000");
		inserterStringMap.put("FXX332","000000");
		inserterStringMap.put("FXX052","000000");
		inserterStringMap.put("FXX005","000000");
		inserterStringMap.put("FXX007","000000");
		inserterStringMap.put("FXX012","000000");
		inserterStringMap.put("FXX060","000000");
		inserterStringMap.put("FXX002","000000");
		inserterStringMap.put("FXX003","000000");
		inserterStringMap.put("FXX022","000000");
		inserterStringMap.put("FXX021","000000");
		inserterStringMap.put("FXX006","000000");
		inserterStringMap.put("FXX037","000000");
		inserterStringMap.put("FXX019","000000");
		inserterStringMap.put("FXX027","000000");
		inserterStringMap.put("FXX029","000000");
		inserterStringMap.put("FXX174","000000");
		inserterStringMap.put("FXX185","000000");
		inserterStringMap.put("FXX096","000000");
		inserterStringMap.put("FXX095","000000");
		inserterStringMap.put("FXX100","000000");
		inserterStringMap.put("FXX045","000000");
		inserterStringMap.put("FXX044","000000"); 
		inserterStringMap.put("FXX041","000000");
		inserterStringMap.put("FXX042","000000");  
		inserterStringMap.put("FXX099","000000");  
		inserterStringMap.put("FXX098","000000");  	
		inserterStringMap.put("FXX097","000000");  
		inserterStringMap.put("FXX053","000000");  
		inserterStringMap.put("FXX031","000000");  
		// TF0001 is the only key whose prefix is not FXX, so any rule that builds codes from the
		// FXX prefix plus three digits does not cover it; it is matched only by its full name.
		inserterStringMap.put("TF0001","000000");  
		inserterStringMap.put("FXX192","000000");
		inserterStringMap.put("FXX209","000000");
		inserterStringMap.put("FXX220","000000");
		inserterStringMap.put("FXX201","000000");
		inserterStringMap.put("FXX171","000000");  
		inserterStringMap.put("FXX154","000000");  
		inserterStringMap.put("FXX183","000000");  	
		inserterStringMap.put("FXX180","000000");  
		inserterStringMap.put("FXX200","000000");  
		inserterStringMap.put("FXX046","000000");  
		inserterStringMap.put("FXX043","000000");  
		inserterStringMap.put("FXX035","000000");  
		inserterStringMap.put("FXX033","000000");  
		inserterStringMap.put("FXX040","000000");  
		inserterStringMap.put("FXX125","000000");  
		inserterStringMap.put("FXX051","000000");
		inserterStringMap.put("FXX038","000000");
		inserterStringMap.put("FXX055","000000");
		inserterStringMap.put("FXX026","000000");
		inserterStringMap.put("FXX059","000000");  
		inserterStringMap.put("FXX061","000000");  
		inserterStringMap.put("FXX062","000000");  	
		inserterStringMap.put("FXX066","000000");  
		inserterStringMap.put("FXX028","000000");  
		inserterStringMap.put("FXX063","000000");  
		inserterStringMap.put("FXX067","000000");  
		inserterStringMap.put("FXX056","000000"); 
		inserterStringMap.put("FXX212","000000");
		inserterStringMap.put("FXX159","000000");
		inserterStringMap.put("FXX152","000000");
		inserterStringMap.put("FXX165","000000");
		inserterStringMap.put("FXX153","000000");  
		inserterStringMap.put("FXX155","000000");  
		inserterStringMap.put("FXX156","000000");  
		inserterStringMap.put("FXX164","000000"); 
		inserterStringMap.put("FXX202","000000");  
		inserterStringMap.put("FXX157","000000");  
		inserterStringMap.put("FXX162","000000");  
		inserterStringMap.put("FXX169","000000");
		inserterStringMap.put("FXX170","000000");
		inserterStringMap.put("FXX176","000000");
		inserterStringMap.put("FXX178","000000"); 
		inserterStringMap.put("FXX179","000000"); 
		inserterStringMap.put("FXX182","000000"); 
		inserterStringMap.put("FXX186","000000"); 
		inserterStringMap.put("FXX175","000000"); 
		inserterStringMap.put("FXX172","000000"); 	
		inserterStringMap.put("FXX118","000000");
		inserterStringMap.put("FXX047","000000");
		inserterStringMap.put("FXX303","000000");
		inserterStringMap.put("FXX199","000000"); 
		inserterStringMap.put("FXX222","000000"); 
		inserterStringMap.put("FXX034","000000"); 
		inserterStringMap.put("FXX177","000000"); 
		inserterStringMap.put("FXX184","000000"); 
		inserterStringMap.put("FXX151","000000");  
		inserterStringMap.put("FXX304","000000");  
		inserterStringMap.put("FXX223","000000");  
		inserterStringMap.put("FXX117","000000");
		inserterStringMap.put("FXX133","000000");
		inserterStringMap.put("FXX123","000000");
		inserterStringMap.put("FXX124","000000");
		inserterStringMap.put("FXX004","000000");
		inserterStringMap.put("FXX015","000000");  
		inserterStringMap.put("FXX032","000000");  
		inserterStringMap.put("FXX064","000000");  	
		inserterStringMap.put("FXX071","000000");  
		inserterStringMap.put("FXX073","000000");  
		inserterStringMap.put("FXX074","000000");  
		inserterStringMap.put("FXX075","000000");  
		inserterStringMap.put("FXX076","000000"); 
		inserterStringMap.put("FXX077","000000");
		inserterStringMap.put("FXX078","000000");
		inserterStringMap.put("FXX079","000000");
		inserterStringMap.put("FXX080","000000");
		inserterStringMap.put("FXX081","000000");  
		inserterStringMap.put("FXX083","000000");  
		inserterStringMap.put("FXX084","000000");  	
		inserterStringMap.put("FXX086","000000");  
		inserterStringMap.put("FXX087","000000");  
		inserterStringMap.put("FXX088","000000");  
		inserterStringMap.put("FXX089","000000");  
		inserterStringMap.put("FXX110","000000"); 
		inserterStringMap.put("FXX126","000000");
		inserterStringMap.put("FXX127","000000");
		inserterStringMap.put("FXX132","000000");
		inserterStringMap.put("FXX141","000000");  
		inserterStringMap.put("FXX217","000000");  
		inserterStringMap.put("FXX221","000000");  	
		inserterStringMap.put("FXX224","000000");  
		inserterStringMap.put("FXX225","000000");  
		inserterStringMap.put("FXX227","000000");  
		inserterStringMap.put("FXX233","000000");
		inserterStringMap.put("FXX237","000000");
		inserterStringMap.put("FXX238","000000");
		inserterStringMap.put("FXX239","000000");
		inserterStringMap.put("FXX240","000000");
		inserterStringMap.put("FXX241","000000");  
		inserterStringMap.put("FXX242","000000");  
		inserterStringMap.put("FXX245","000000");  	
		inserterStringMap.put("FXX246","000000");  
		inserterStringMap.put("FXX247","000000"); 
		inserterStringMap.put("FXX248","000000");
		inserterStringMap.put("FXX249","000000");
		inserterStringMap.put("FXX250","000000");
		// Keys are not kept in numeric order: FXX300 comes before FXX259 here. Search the whole
		// block before adding a code, since a second put for a key already present changes
		// nothing.
		inserterStringMap.put("FXX300","000000");  
		inserterStringMap.put("FXX259","000000");  
		inserterStringMap.put("FXX301","000000");  	
		inserterStringMap.put("FXX302","000000");  
		inserterStringMap.put("FXX307","000000");
		inserterStringMap.put("FXX308","000000");
		inserterStringMap.put("FXX309","000000");
		inserterStringMap.put("FXX310","000000");  
		inserterStringMap.put("FXX311","000000");  
		inserterStringMap.put("FXX312","000000");  
		inserterStringMap.put("FXX313","000000");  
		inserterStringMap.put("FXX315","000000");
		inserterStringMap.put("FXX316","000000");
		inserterStringMap.put("FXX320","000000"); 
		inserterStringMap.put("FXX321","000000");
		inserterStringMap.put("FXX317","000000");  
		inserterStringMap.put("FXX318","000000"); 
		inserterStringMap.put("FXX314","000000");
		inserterStringMap.put("FXX194","000000");
		inserterStringMap.put("FXX236","000000");
		inserterStringMap.put("FXX322","000000");
		inserterStringMap.put("FXX306","000000");
		inserterStringMap.put("FXX327","000000");
		inserterStringMap.put("FXX326","000000");
		inserterStringMap.put("FXX193","000000");
		inserterStringMap.put("FXX058","000000");
		inserterStringMap.put("FXX203","000000");
		inserterStringMap.put("FXX328","000000");  
		inserterStringMap.put("FXX331","000000");
		inserterStringMap.put("FXX330","000000");
		inserterStringMap.put("FXX329","000000");
		inserterStringMap.put("FXX324","000000");
		inserterStringMap.put("FXX345","000000");
		inserterStringMap.put("FXX341","000000");
		inserterStringMap.put("FXX342","000000");
		inserterStringMap.put("FXX343","000000");
		inserterStringMap.put("FXX344","000000");  
		inserterStringMap.put("FXX346","000000");  
		inserterStringMap.put("FXX347","000000");
		inserterStringMap.put("FXX348","000000");
		inserterStringMap.put("FXX349","000000");  
		inserterStringMap.put("FXX350","000000");  
		inserterStringMap.put("FXX351","000000");  
		inserterStringMap.put("FXX352","000000");  
		inserterStringMap.put("FXX353","000000");  
		inserterStringMap.put("FXX354","000000");  
		inserterStringMap.put("FXX355","000000");  
		inserterStringMap.put("FXX356","000000");  	
		inserterStringMap.put("FXX357","000000");  
		inserterStringMap.put("FXX358","000000");  
		inserterStringMap.put("FXX359","000000");  
		inserterStringMap.put("FXX361","000000"); 
		inserterStringMap.put("FXX362","000000");
		inserterStringMap.put("FXX363","000000");
		inserterStringMap.put("FXX364","000000");  
		// FXX160, FXX009 and FXX010 sit after the 36x run rather than with their neighbours;
		// position in this block has no effect on lookups.
		inserterStringMap.put("FXX160","000000");   
		inserterStringMap.put("FXX009","000000");   
		inserterStringMap.put("FXX010","000000");
		inserterStringMap.put("FXX369","000000");
		inserterStringMap.put("FXX370","000000");  
		inserterStringMap.put("FXX371","000000");  	
		inserterStringMap.put("FXX372","000000");  
		// Java interns equal string literals, so all these values are the same String object, and
		// comparing two values taken from this map with == is true.
		inserterStringMap.put("FXX380","000000");
	}
	
  }
