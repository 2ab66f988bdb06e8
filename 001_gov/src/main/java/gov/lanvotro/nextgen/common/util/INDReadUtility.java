/*
 * Reads single values about an individual or case, such as a case number, country code, SSCN or
 * application number, by running named queries through collection objects. Every lookup fills the
 * one-slot objInParams array and calls select, then picks from the returned cargo array. Failures
 * are not thrown: each method returns a sentinel instead, and the sentinels differ from method to
 * method. The collections are created lazily and kept on the instance, and all queries use the
 * timestamp taken when the instance was built.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.INDRAbstractBO;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class INDReadUtility extends INDRAbstractBO 

{
      /**
       * These public static flags and connections are shared across the whole JVM; no code in this
       * class reads or changes them after their initial values.
       */
      public static boolean isListenerStarted = false;
      public static boolean ISBATCH = false;
      public static Connection batchKr1Con = null;
      public static Connection batchKr2Con = null;
      public static Connection batchKr4Con = null;
      public static Connection batchKr5Con = null;
      public static Connection batchKr6Con = null;
      public static Connection batchKr7Con = null;
      public static Connection  batchOPIDisqCon = null;
      public static boolean  stopKr1Listener = false;
      public static boolean  stopKr2Listener = false;
      public static boolean  stopKr4Listener = false;
      public static boolean  stopKr5Listener = false;
      public static boolean  stopKr6Listener = false;
      public static boolean  stopKr7Listener = false;
      public static boolean  stopOPIDisqListener = false;
      public static int LOGGER_LEVEL_DEFAULT = 7;
      /**
       * Captured once at construction, so a long-lived instance queries as of its creation time,
       * not the time of each call.
       */
      private java.sql.Timestamp effBeginDt = INUtility.getTimestampNow();
      private INUtility utility = new INUtility();
      /**
       * One array is reused as the select argument; each method overwrites slot 0 just before its
       * own select.
       */
      private Object[] objInParams = new Object[1];
      /**
       * Each collection is built on first use with the connection passed to that call, or with no
       * connection if it was null. Later calls reuse it and ignore their own con argument.
       */
      private DcCaseIndividualCollection dcCaseIndvCol = null;
      private DcIndividualAlienCollection dcIndvAlienCol = null;
      private DcIndvSscnCollection dcIndvSscnCol = null;
      private ArApplicationForAidCollection aidCol = null;
      
	/**
	 * Overrides the parent's receiveMessage with an empty body, so messages delivered to this
	 * class have no effect.
	 */
	@Override
	public void receiveMessage(Map param) {
		
	}
	
	/**
	 * Copies every field declared on the runtime class (inherited fields are not included) into a
	 * name-to-value map. Each value is cast to String, so any non-String field throws
	 * ClassCastException. Because setAccessible is not called, a field this class cannot access
	 * throws IllegalAccessException. A null curObj throws NullPointerException.
	 */
	public Map getHashMap(Object curObj) throws Exception {
	      
		Class curObjCl = curObj.getClass(); 
	  	HashMap attributes = new HashMap();
	  	Field[] fields = curObjCl.getDeclaredFields();

	  	String fieldName = "";
	  	String fieldValue = "";
	  	for(int i = 0; i < fields.length; i++) {
		  	fieldName = fields[i].getName();
		  	fieldValue = (String)(fields[i]).get(curObj);
		  	attributes.put(fieldName, fieldValue);
	  	}
	  	return attributes;
      }
      
	/**
	 * Returns the case number of the first current row for the individual, 0 when no row matches,
	 * and -1 if anything throws.
	 */
	public long getTiersCaseNumFromDcCaseIndividual(long aIndvId, Connection con)
	{
	    try
		{
			DcCaseIndividualCargo inParams = new DcCaseIndividualCargo();
			inParams.setIndvId(aIndvId);
			// Begin and end dates are both set to the same instant, which selects rows in effect
			// at that moment.
			inParams.setEffBeginDt(effBeginDt);
			inParams.setEffEndDt(effBeginDt);
			if(dcCaseIndvCol == null)
			{
				if(con != null)
				{
					dcCaseIndvCol = new DcCaseIndividualCollection(con);
				}
				else
				{
					dcCaseIndvCol = new DcCaseIndividualCollection();
				}
			}
			objInParams[0] = inParams;
			DcCaseIndividualCargo[] outCargoArr =
				(DcCaseIndividualCargo[])dcCaseIndvCol.select("findByIndvIdCurRow", objInParams);
			if(outCargoArr == null || outCargoArr.length < 1)
			{
				return 0;
			}
			else {
				return outCargoArr[0].getCaseNum();
			}
		} catch(Exception ee)
		{
			return -1;
		}
	}
      
	/**
	 * Maps 1..5 to program codes, for example 4 gives "FS" and 2 gives "LTC". Any other number
	 * returns null.
	 */
	public String getTiersProgramCd(int saverrCaseType)
	{
		if(saverrCaseType < 1 || saverrCaseType > 5)
		{
			return null;
		}
		String strProgCdParam = "";
		switch(saverrCaseType)
		{
			case 1:
				strProgCdParam = "TF";
				break;
			case 2:
				strProgCdParam = "LTC";
				break;
			case 3:
				strProgCdParam = "SDX";
				break;
			case 4:
				strProgCdParam = "FS";
				break;
			case 5:
				strProgCdParam = "MA";
				break;
			default:
				return null;
		}	// end switch(saverrCaseType)
		return strProgCdParam;
	}
      
	/**
	 * Returns the first current alien row's origin country code, which may itself be null. It
	 * returns null when no row matches and "" on any exception.
	 */
	public String getCountryCd(long aIndvId, Connection con)
	{
		String nation = "";
		try
		{
			DcIndividualAlienCargo maParams = new DcIndividualAlienCargo();
			maParams.setIndvId(aIndvId);
			maParams.setEffBeginDt(effBeginDt);
			if(dcIndvAlienCol == null)
			{
				if(con != null)
				{
					dcIndvAlienCol = new DcIndividualAlienCollection(con);
				}
				else
				{
					dcIndvAlienCol = new DcIndividualAlienCollection();
				}
			}
			objInParams[0] = maParams;
			DcIndividualAlienCargo[] maCargo = (DcIndividualAlienCargo[])dcIndvAlienCol.select("findByIndvIdCurrentRow", objInParams);
			if(maCargo == null || maCargo.length < 1)
			{
				return null;
			}
			nation = maCargo[0].getOriginCountryCd();
		} catch(Exception ee)
		{
			return "";
		}
		return nation;
	}
      
	/**
	 * Fetches type "SS" rows and starts from the first row's value. Each SS-typed row then
	 * overwrites it, so the last one wins, unless a row has ssaValidationSw 'Y'; that row is taken
	 * and the loop stops. Example: rows A(N), B(N) give B, and rows A(Y), B(N) give A. If the
	 * validated value is blank, sscn already holds that same row's value, so it is returned
	 * unchanged. Returns null for no rows and "" on exception.
	 */
	public String getSSCNFromDcIndvSscn(long aIndvId, Connection con)
	{
	    try
		{
			String sscn = "";
			DcIndvSscnCargo inParams = new DcIndvSscnCargo();
			inParams.setIndvId(aIndvId);
			inParams.setTypeCd("SS");
			if(dcIndvSscnCol == null)
			{
				if(con != null)
				{
					dcIndvSscnCol = new DcIndvSscnCollection(con);
				}
				else
				{
					dcIndvSscnCol = new DcIndvSscnCollection();
				}
			}
			objInParams[0] = inParams;
			DcIndvSscnCargo[] outCargoArr =
				(DcIndvSscnCargo[])dcIndvSscnCol.select("findByIndv", objInParams);
			if(outCargoArr == null || outCargoArr.length < 1)
			{
				return null;
			}
			sscn = outCargoArr[0].getSscn();
			String  typeCd = "",  SSCNBySSAValidSw = null;
			for(int i = 0; i < outCargoArr.length; i++)
			{
				typeCd = outCargoArr[i].getTypeCd();
				if(typeCd != null && typeCd.equalsIgnoreCase("SS"))
				{
					sscn = outCargoArr[i].getSscn();
					if(outCargoArr[i].getSsaValidationSw() == 'Y')
					{
						SSCNBySSAValidSw = outCargoArr[i].getSscn();
						break;
					}
				}
			}
			if(SSCNBySSAValidSw != null && SSCNBySSAValidSw.trim().length() > 0)
			{
				return  SSCNBySSAValidSw;
			}
			else
			{
				return  sscn;
			}
		} catch(Exception ee)
		{
			return "";
		}
	}
      
	/**
	 * Returns "A" followed by utility.formatNumber(edgNum, 8) when no "CP" application exists for
	 * the case. Otherwise it uses the first row's saverr number when that is non-blank, and falls
	 * back to its app number. Returns null on exception.
	 */
	public String getApplicationNumber(long aTiersCaseNum, long edgNum, Connection con)
	{
	    try
		{ 
			ArApplicationForAidCargo inParams = 
				new ArApplicationForAidCargo();
			inParams.setApplicationStatusCd("CP");
			inParams.setCaseNum(aTiersCaseNum);
			if(aidCol == null)
			{
				if(con != null)
				{
					aidCol = new ArApplicationForAidCollection(con);
				}
				else
				{
					aidCol = new ArApplicationForAidCollection();
				}
			}
			objInParams[0] = inParams;
			ArApplicationForAidCargo[] outCargoArr =
				(ArApplicationForAidCargo[])aidCol.select("findByCaseNumAndAppStatus", 
				objInParams);
			if(outCargoArr == null || outCargoArr.length < 1)
			{
				return "A" + utility.formatNumber(edgNum, 8);
			}
			String saverrApplNo = outCargoArr[0].getSaverrAppNum();
			if(saverrApplNo == null || saverrApplNo.trim().length() <= 0)
			{
				return outCargoArr[0].getAppNum();
			}
			else
			{
				return saverrApplNo;
			}
		} catch(Exception ee)
		{
			return null;
		}
	}
      
	/**
	 * Joins the case numbers of all current rows with commas, for example rows 101 and 205 give
	 * "101,205". Returns null when there are no rows and "" on exception, which differs from the
	 * singular method's 0 and -1.
	 */
	public String getTiersCaseNumsFromDcCaseIndividual(long indvId, Connection con)
	{
	    try
		{
			DcCaseIndividualCargo inParams = new DcCaseIndividualCargo();
			inParams.setIndvId(indvId);
			inParams.setEffBeginDt(effBeginDt);
			inParams.setEffEndDt(effBeginDt);
			if(dcCaseIndvCol == null)
			{
				if(con != null)
				{
					dcCaseIndvCol = new DcCaseIndividualCollection(con);
				}
				else
				{
					dcCaseIndvCol = new DcCaseIndividualCollection();
				}
			}
			objInParams[0] = inParams;
			DcCaseIndividualCargo[] outCargoArr =
				(DcCaseIndividualCargo[])dcCaseIndvCol.select("findByIndvIdCurRow", objInParams);
			if(outCargoArr == null || outCargoArr.length < 1)
			{
				return null;
			}
			StringBuffer caseNums = new StringBuffer("");
			int arLen = outCargoArr.length;
			caseNums.append(outCargoArr[0].getCaseNum());
			for(int i = 1; i < arLen; i++)
			{
				caseNums.append("," + outCargoArr[i].getCaseNum());
			}
			return caseNums.toString();
		} catch(Exception ee)
		{
			return "";
		}
	}
      
}
