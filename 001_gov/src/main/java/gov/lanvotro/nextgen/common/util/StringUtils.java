package gov.lanvotro.nextgen.common.util;

public class StringUtils {
	/**
	 * isNotEmpty - true if the string is non-null and has non-blank chars.
	 * returnEmpty - returns the string, or "" if it is null or "null".
	 * isEmpty - true if the string is null or blank.
	 */
	public static final boolean isNotEmpty(String obj) {
		if (obj != null && !"".equals(obj.trim())) {
			return true;
		} else {
			return false;
		}
	}

	public static final String returnEmpty(String obj) {
		if (obj != null && !"null".equals(obj)) {
			return obj;
		} else {
			return "";
		}
	}

	public static final boolean isEmpty(String obj) {
		if (obj != null && !"".equals(obj.trim())) {
			return false;
		} else {
			return true;
		}
	}
	
	
	  /**
	   * Indexed by character code 0 to 255; a null slot means the character is copied unchanged.
	   */
	  protected static final String[] names = new String[256];
	  static {
	    names['"'] = "&quot;";
	    names['&'] = "&amp;";
	    names['<'] = "&lt;";
	    names['>'] = "&gt;";
	    names['\''] = "&#39;"; //Single Quote
	    names['?'] = "&#63;"; //Question Mark
	    names['/'] = "&#47;"; //Forward Slash
	    // 160 is the non-breaking space.
	    names[160] = "&nbsp;";
	  }
	  
	  /**
	   * Replaces the characters mapped in names with their HTML entities.
	   */
	  public static String escapeText(String text) {
	    // Throws NullPointerException when text is null.
	    char[] buffer = text.toCharArray();
	    StringBuilder sb = new StringBuilder();
	    boolean space = false;
	    // Only chars 0 to 255 index names; a char above 255 is written unchanged.
	    for (int i = 0; i < buffer.length; i++) {
	      while (buffer[i] < 0) buffer[i] += 256;
	      if (buffer[i] == ' ') {
			  if (space)  {
			    sb.append(buffer[i]);
			  } else {
			    space = true;
			    sb.append(buffer[i]);
			  }
	      } else {
			space = false;            
			String name = buffer[i] > 255 ? null : names[buffer[i]];
			if (name == null) {
			  sb.append(buffer[i]);
			} else {
			  sb.append(name);
			}
	      }
	    }
	    return sb.toString();
  }
  
  /**
   * Replaces escaped entities with placeholder character sequences.
   */
  public static String replaceText(String text){
  	// Null is returned as is. replaceAll treats each pattern as a regular expression; the current
  	// patterns and replacements hold no special characters, so they match literally.
  	if(text!=null){
		text= text.replaceAll("&quot;", "&&&&");	
		text= text.replaceAll("&lt;", "!!!!");
		text= text.replaceAll("&amp;", "@@@@");
		text= text.replaceAll("&gt;", "####");
		text= text.replaceAll("&#39;", "----");
		text= text.replaceAll("&#63;", "%%%%");
		text= text.replaceAll("&#47;", "____");
   	}
   	return text;
  }
  
  /**
   * Decodes double-escaped single quotes and question marks.
   */
  public static String getDecodedString(String str){
	  // Entries pair by index with replaceStrArr, e.g. "&amp;#39;" becomes a single quote. str
	  // must not be null.
	  String[] spStrArr={"&amp;#39;","&amp;#63;"};
	  String[] replaceStrArr={"\'","?"};
	  int count=0;
	  for(String spStr : spStrArr){
		  String replaceStr=replaceStrArr[count];
		  str=str.replaceAll(spStr,replaceStr);
		  count++;
	  }
	   return str;
  }

}
