package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.GenericConstants;

/**
 * Constants inherited from GenericConstants can also be reached through this class, and a field
 * declared here with the same name hides the inherited one. The PACKAGENAME_* values are plain
 * text, so renaming or moving those classes does not update them. Message codes are Strings and
 * must be compared with equals.
 */
public class RtConstants extends GenericConstants {

	   
	// String constants   

	/**
     * RT_JSPS_PATH sets the base path for the RT Module
    */
	   
	public static final String RT_JSPS_PATH ="RT_JSPS_PATH";
   
   	/**
     * RF_TABLE_SESSIONINFO sets reference table Session Information
     *
    */
   
	public static final  String RF_TABLE_SESSIONINFO = "referenceTableSessionInfo";
	
	/**
	    *  PACKAGENAME_RTTABLECOLLECTION contains the package reference of RtTableCollection class 
    */
        public static final String PACKAGENAME_RTTABLECOLLECTION = "gov.lanvotro.nextgen.common.collection.custom.RtTableCollection";
    	/**
	    *  PACKAGENAME_RTFIELDDOMAINCOLLECTION contains the package reference of RtFieldDomainCollection class 
    */
    	public static final String PACKAGENAME_RTFIELDDOMAINCOLLECTION = "gov.lanvotro.nextgen.common.collection.custom.RtFieldDomainCollection";
    	
	/**
     * messageCode key contains messageCode result in the collection
    */
   
	public static final String MESSAGECODE = "messageCode";
	
       	/**
        * RESULTS_COLL key contains codeId result in the collection.
       */
       
       	public static final String RESULTS_COLL = "Results_coll";
       	
        	
	
	/**
      * RTMRT_MAINTAIN_REFERENCETABLE contains the Transaction Code
    */

	public static final String RTMRT_MAINTAIN_REFERENCETABLE = "RTMRTMaintainReferenceTable";
	
	/**
	    * PAGE_ID_RTFDR value for RTFDR jsp page
	    */	
	public static final String PAGE_ID_RTFDR = "RTFDR";
		
	/**
	    * PAGE_ID_RTMRF value for RTMRF jsp page
	    */	
	public static final String PAGE_ID_RTMRF = "RTMRF";
	
	/**
	    * PAGE_ID_RTARF value for RTARF jsp page
	    */	
	public static final String PAGE_ID_RTARF = "RTARF";
	
	/**
	    * PAGE_ID_RTMVR value for RTMVR jsp page
	    */	
	public static final String PAGE_ID_RTMVR = "RTMVR";
	
	/**
	    * PAGE_ID_RTAVR value for RTAVR jsp page
	    */	
	public static final String PAGE_ID_RTAVR = "RTAVR";
	
	/**
	    * PAGE_ID_RTMDE value for RTMDE jsp page
	    */	
	public static final String PAGE_ID_RTMDE = "RTMDE";

	/**
	    * PAGE_ID_RTGXR  value for RTGXR  jsp page
	    */	
	public static final String PAGE_ID_RTGXR  = "RTGXR";
	
	/**
	    * PAGE_ID_RTSRV  value for RTSRV  jsp page
	    */	
	public static final String PAGE_ID_RTSRV  = "RTSRV";

	/**
	    * PAGE_ID_RTMVD  value for RTMVD  jsp page
	    */	
	public static final String PAGE_ID_RTMVD  = "RTMVD";

	/**
	    * PAGE_ID_RTAVD  value for RTAVD  jsp page
	    */	
	public static final String PAGE_ID_RTAVD  = "RTAVD";
	
	/**
     * VERSIONING key for versioning
    */
	
	public static final String VERSIONING = "versioning";
	
	/**
       * RESULTS_COLL1 key contains description result in the collection.
	*/
	   public static final String RESULTS_COLL1 = "Results_coll1";
	   
	/**
		* RESULTS_COLL2 key contains versionNumber result in the collection.
	*/
       public static final String RESULTS_COLL2 = "Results_coll2";
       
      	/**
               * CODEID codeID constant
		  */
	   public static final String CODEID = "codeId";
	   
	/**
			* DESCID  descID constant
	    */
       public static final String DESCID = "descId";
       
  	/**
            * RESULTS_COLLDOMAIN key contains domain result in the collection.
		*/
     
       public static final String RESULTS_COLLDOMAIN = "Results_collDomain";
       
	/**
          * REFTABLEFIELDIDCODE key contains refTableFieldIdCode result in the collection.
		*/
	   public static final String REFTABLEFIELDIDCODE = "RefTableFieldIdCode";

	   /**
        * MAXVERSION key contains maxVersion result in the collection.
	    */
	   public static final String MAXVERSION = "maxVersion";
		   
		/**
	        * MESSAGE_CODE_48001 messagecode for combination of same refCode and refTableFieldIdCode
		  */
	   public static final String MESSAGE_CODE_48001 = "48001";
		   
	   /**
        * MESSAGE_CODE_48010 messagecode for reference table lock not acquired
	    */
	   public static final String MESSAGE_CODE_48010 = "48010";

	   /**
        * RESULTS_COLLCODE key contains refcode result in the collection.
	    */
	   public static final String RESULTS_COLLCODE = "Results_collCode";
	   
	   /**
	        * RESULTS_COLLDESC key contains description result in the collection.
		   */
		   public static final String RESULTS_COLLDESC = "Results_collDesc";

}
