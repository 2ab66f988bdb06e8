/*
 * Holds a fixed set of public static boolean flags, read and written directly as fields, plus
 * reset to clear them. Because the flags are static, every instance and thread shares them, and
 * serializing an instance writes none of them.
 */
package com.peltelix.MT.authorization.vos;

import java.io.Serializable;

public class DecisionTable implements Serializable {

	private static final long serialVersionUID = -3962384116307678580L;
	
	/**
	 * Every flag starts false when the class loads; there are no accessors, so any code can assign
	 * them directly.
	 */
	public static boolean var8000_007; 
	public static boolean var8000_010; 
	public static boolean var8000_011; 
	public static boolean var8000_015; 
	public static boolean var8000_900; 
	public static boolean var8000_910; 
	public static boolean var8000_060; 
	public static boolean var8000_082;   
	public static boolean var8000_550;   
	public static boolean var8000_185;  
	public static boolean var8000_160; 
	public static boolean var8000_200; 
	public static boolean var8000_220; 
	public static boolean var8000_190; 
	public static boolean var8000_555; 
	public static boolean var8000_565; 
	public static boolean var8000_575; 
	public static boolean var8000_560_1; 
	public static boolean var8000_560_2; 
	public static boolean var8000_560_3; 
	public static boolean var8000_570_auth;
	public static boolean var8000_570_prev;
	public static boolean var8000_570_hist;
	public static boolean var8000_580;  
	public static boolean var8000_585;  
	public static boolean var8000_590;   
	
	
	/**
	 * Sets each of the 26 flags back to false. A flag added above must also be added here, or it
	 * keeps its value across resets.
	 */
	public static void reset() {
		var8000_007 = false; 
		var8000_010 = false; 
		var8000_011 = false; 
		var8000_015 = false; 
		var8000_900 = false; 
		var8000_910 = false; 
		var8000_060 = false; 
		var8000_082 = false;   
		var8000_550 = false;   
		var8000_185 = false;  
		var8000_160 = false; 
		var8000_200 = false; 
		var8000_220 = false; 
		var8000_190 = false; 
		var8000_555 = false; 
		var8000_565 = false; 
		var8000_575 = false; 
		var8000_560_1 = false; 
		var8000_560_2 = false; 
		var8000_560_3 = false; 
		var8000_570_auth = false;
		var8000_570_prev = false;
		var8000_570_hist = false;
		var8000_580 = false;  
		var8000_585 = false;  
		var8000_590 = false;   
	}
}
