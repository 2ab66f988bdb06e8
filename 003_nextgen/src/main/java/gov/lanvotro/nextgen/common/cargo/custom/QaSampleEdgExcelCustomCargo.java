package gov.lanvotro.nextgen.common.cargo.custom;

import java.lang.reflect.Field;

/**
 * @see {@link QaSampleEdgCargo}
 */
public class QaSampleEdgExcelCustomCargo extends QaSampleEdgCargo
{
	private static final long serialVersionUID = 1L;

	private String reviewPeriod;

	private String fiscalYear;
	
  /**
   * TYPE is not this class's own name, and both getTYPE and getType return it.
   */
  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdg";

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTYPE()
  {

    return TYPE;
  }

	public String getReviewPeriod() {
		return reviewPeriod;
	}

	public void setReviewPeriod(String reviewPeriod) {
		this.reviewPeriod = reviewPeriod;
	}

	public String getFiscalYear() {
		return fiscalYear;
	}

	public void setFiscalYear(String fiscalYear) {
		this.fiscalYear = fiscalYear;
	}

	/**
   * @return String, the type identifier of this object
   */
  public static String getType()
  {

    return TYPE;
  }

  /**
   * Joins the values of the named fields, looked up on this class or its
   * superclass, into a comma-separated string.
   */
  public static String toString(String[] obj,QaSampleEdgExcelCustomCargo qc) throws IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException {
	  
	   // Builds the result by repeated concatenation, then strips the leading separator.
	   String str="";
	for(String s:obj) {
		Field f;
		try {
			 // getClass() uses the runtime class, so for a subclass instance that class is
			 // searched first.
			 f = qc.getClass().getDeclaredField(s);
		}catch(NoSuchFieldException e) {
			 // Only one level up is searched; a name found on neither level throws
			 // NoSuchFieldException. setAccessible is needed here because the field is declared on
			 // the superclass.
			 f = qc.getClass().getSuperclass().getDeclaredField(s);
			f.setAccessible(true); 
		}
		
		
		// A null value is appended as the text "null", and a comma inside a value is not escaped.
		// Fields a="X" and b=null give ",X,null".
		str=str+","+f.get(qc); 
		
	}
	// Removes only the leading comma, so ",X,null" becomes "X,null". An empty name array returns
	// "".
	str=str.replaceFirst(",", "");
	
	
	return str;

  }
  
}
