/*
 * Each value is a job name, a hyphen and a code, as "BI-ITANF-DLY" + "-" + "BI026" gives
 * "BI-ITANF-DLY-BI026". The field name is the same text with hyphens turned into underscores. The
 * codes are mostly from the BIxxx series, with some TECH and BUS codes. A trailing -1, -2 or -3
 * splits one base code into distinct strings. Every job group has a BI000 entry. All fields are
 * static final literals, so readers get the values inlined when compiled, and a change needs those
 * classes rebuilt.
 */
package gov.lanvotro.nextgen.bi.batch.constants;

/**
 * BIBatchErrorCodes class is a constants class containing error codes used by
 * the BI batch Jobs
 */
public class BIBatchErrorCodes {

	
	//BI-ITANF Batch Error Codes	
	
	public static final String BI_ITANF_DLY_BI026             = "BI-ITANF-DLY-BI026";
	/**
	 * In the ITANF daily group, BI018 and BI006 appear only in numbered variants. A match on
	 * "BI-ITANF-DLY-BI006" by itself equals none of BI006-1, -2 or -3.
	 */
	public static final String BI_ITANF_DLY_BI007             = "BI-ITANF-DLY-BI007";
	public static final String BI_ITANF_DLY_BI017        = "BI-ITANF-DLY-BI017";
	public static final String BI_ITANF_DLY_BI008       = "BI-ITANF-DLY-BI008";
	public static final String BI_ITANF_DLY_BI009       = "BI-ITANF-DLY-BI009";
	public static final String BI_ITANF_DLY_BI015       = "BI-ITANF-DLY-BI015";
	public static final String BI_ITANF_DLY_BI001       = "BI-ITANF-DLY-BI001";
	public static final String BI_ITANF_DLY_BI018_1             = "BI-ITANF-DLY-BI018-1";
	public static final String BI_ITANF_DLY_BI006_1       = "BI-ITANF-DLY-BI006-1";
	public static final String BI_ITANF_DLY_BI018_2        ="BI-ITANF-DLY-BI018-2";
	public static final String BI_ITANF_DLY_BI006_2       = "BI-ITANF-DLY-BI006-2";
	public static final String BI_ITANF_DLY_BI006_3       = "BI-ITANF-DLY-BI006-3";	
	/**
	 * BIBatchConstants declares no BI031; its BIxxx series there ends at BI030.
	 */
	public static final String BI_ITANF_DLY_BI031            = "BI-ITANF-DLY-BI031";
	public static final String BI_ITANF_DLY_BI000             = "BI-ITANF-DLY-BI000";
	
	/**
	 * The monthly ITANF group splits BI009 into -1 and -2 where the daily group has one BI009, and
	 * it keeps BI018 whole where the daily group splits it. The same base code can therefore split
	 * differently from job to job.
	 */
	public static final String BI_ITANF_MLY_BI027       = "BI-ITANF-MLY-BI027";
	public static final String BI_ITANF_MLY_BI017  =  "BI-ITANF-MLY-BI017";
	public static final String BI_ITANF_MLY_BI007    = "BI-ITANF-MLY-BI007";	
	public static final String BI_ITANF_MLY_BI008     =  "BI-ITANF-MLY-BI008";
	public static final String BI_ITANF_MLY_BI009_1     = "BI-ITANF-MLY-BI009-1";
	public static final String BI_ITANF_MLY_BI018        =  "BI-ITANF-MLY-BI018";
	public static final String BI_ITANF_MLY_BI009_2   =  "BI-ITANF-MLY-BI009-2";
	public static final String BI_ITANF_MLY_BI006        =  "BI-ITANF-MLY-BI006";
	public static final String BI_ITANF_MLY_BI000         =  "BI-ITANF-MLY-BI000";
	public static final String BI_ITANF_MLY_BI028         = "BI-ITANF-MLY-BI028";
	public static final String BI_ITANF_MLY_BI001        = "BI-ITANF-MLY-BI001";
	
	
	//BI-ITFST Batch Error Codes
	
	public static final String BI_ITFST_MLY_BI000 = "BI-ITFST-MLY-BI000";
	/**
	 * This code uses a TECH prefix where the rest of the group uses BI codes.
	 */
	public static final String BI_ITFST_MLY_TECH003 = "BI-ITFST-MLY-TECH003";	
	public static final String BI_ITFST_MLY_BI027 =  "BI-ITFST-MLY-BI027";
	public static final String BI_ITFST_MLY_BI006 =  "BI-ITFST-MLY-BI006";
	public static final String BI_ITFST_MLY_BI012 =  "BI-ITFST-MLY-BI012";
	
	
	//BI-TLTCK Batch Error Codes
	public static final String BI_TLTCK_DLY_BI000       		= "BI-TLTCK-DLY-BI000";
	/**
	 * The prefix equals BI_TLTCK_DLY in BIBatchConstants. BI017 is split into -1 and -2, while
	 * BI021 to BI024 and BI030 each stay single.
	 */
	public static final String BI_TLTCK_DLY_BI017_1       		= "BI-TLTCK-DLY-BI017-1";
	public static final String BI_TLTCK_DLY_BI001   			= "BI-TLTCK-DLY-BI001";	
	public static final String BI_TLTCK_DLY_BI017_2            = "BI-TLTCK-DLY-BI017-2";
	public static final String BI_TLTCK_DLY_BI021             = "BI-TLTCK-DLY-BI021";
	public static final String BI_TLTCK_DLY_BI024             = "BI-TLTCK-DLY-BI024";
	public static final String BI_TLTCK_DLY_BI030             = "BI-TLTCK-DLY-BI030";
	public static final String BI_TLTCK_DLY_BI022             = "BI-TLTCK-DLY-BI022";
	public static final String BI_TLTCK_DLY_BI023       = "BI-TLTCK-DLY-BI023";
	
	//BI-ISNAP-DLY Daily Batch error codes
	public static final String BI_ISNAP_DLY_BI000             = "BI-ISNAP-DLY-BI000";
	/**
	 * The ISNAP daily group also carries BUS002, BI101 and BI102. BIBatchConstants declares none
	 * of these.
	 */
	public static final String BI_ISNAP_DLY_BI026             = "BI-ISNAP-DLY-BI026";	
	public static final String BI_ISNAP_DLY_BI003             = "BI-ISNAP-DLY-BI003"; 
	public static final String BI_ISNAP_DLY_BI018_1             = "BI-ISNAP-DLY-BI018-1"; 
	public static final String BI_ISNAP_DLY_BI004             = "BI-ISNAP-DLY-BI004"; 
	public static final String BI_ISNAP_DLY_BI017             = "BI-ISNAP-DLY-BI017"; 
	public static final String BI_ISNAP_DLY_BI005             = "BI-ISNAP-DLY-BI005"; 
	public static final String BI_ISNAP_DLY_BI009             = "BI-ISNAP-DLY-BI009";
	public static final String BI_ISNAP_DLY_BI018_2             = "BI-ISNAP-DLY-BI018-2";
	public static final String BI_ISNAP_DLY_BI001             = "BI-ISNAP-DLY-BI001";
	public static final String BI_ISNAP_DLY_BUS002             = "BI-ISNAP-DLY-BUS002";
	public static final String BI_ISNAP_DLY_BI101             = "BI-ISNAP-DLY-BI101";
	public static final String BI_ISNAP_DLY_BI102             = "BI-ISNAP-DLY-BI102";
	
	//BI-ISNAP-MLY Monthly Batch error codes
	public static final String BI_ISNAP_MLY_BI000	          = "BI-ISNAP-MLY-BI000";
	/**
	 * With its hyphens removed, this group's prefix equals BIISNAPMLY_USERID in BIBatchConstants.
	 * BI009 is split into -1 and -2 here as well.
	 */
	public static final String BI_ISNAP_MLY_BI001	          = "BI-ISNAP-MLY-BI001";
	public static final String BI_ISNAP_MLY_BI007	          = "BI-ISNAP-MLY-BI007";
	public static final String BI_ISNAP_MLY_BI017	          = "BI-ISNAP-MLY-BI017";
	public static final String BI_ISNAP_MLY_BI008             = "BI-ISNAP-MLY-BI008";
	public static final String BI_ISNAP_MLY_BI009_1           = "BI-ISNAP-MLY-BI009-1";
	public static final String BI_ISNAP_MLY_BI009_2           = "BI-ISNAP-MLY-BI009-2";
	public static final String BI_ISNAP_MLY_BI027	          = "BI-ISNAP-MLY-BI027";
	public static final String BI_ISNAP_MLY_BI013	          = "BI-ISNAP-MLY-BI013";
	public static final String BI_ISNAP_MLY_BI015             = "BI-ISNAP-MLY-BI015";
	
	
	
	//BI-IFSST-MLY Monthly Batch error codes
	public static final String BI_IFSST_MLY_BI000 = "BI-IFSST-MLY-BI000";
	/**
	 * The prefix equals BIIFSSTMLY in BIBatchConstants, and with hyphens removed it equals
	 * BIIFSSTMLY_USERID.
	 */
	public static final String BI_IFSST_MLY_BI001 = "BI-IFSST-MLY-BI001";
	public static final String BI_IFSST_MLY_BI027 =  "BI-IFSST-MLY-BI027";
	public static final String BI_IFSST_MLY_BI012 =  "BI-IFSST-MLY-BI012";
		
	//BI-FSCLK-DLY
	public static final String BI_FSCLK_DLY_BI000             = "BI-FSCLK-DLY-BI000";
	/**
	 * The FSCLK group uses business codes BUS001 to BUS003 next to BI000 and BI017, and BUS003
	 * comes only as -1 and -2.
	 */
	public static final String BI_FSCLK_DLY_BI017             = "BI-FSCLK-DLY-BI017";
	public static final String BI_FSCLK_DLY_BUS003_1           = "BI-FSCLK-DLY-BUS003-1";
	public static final String BI_FSCLK_DLY_BUS003_2       = "BI-FSCLK-DLY-BUS003-2";
	public static final String BI_FSCLK_DLY_BUS002      = "BI-FSCLK-DLY-BUS002";
	public static final String BI_FSCLK_DLY_BUS001      = "BI-FSCLK-DLY-BUS001";
	
	//BI-ISSMA-DLY	
	public static final String BI_ISSMA_DLY_BI000            = "BI-ISSMA-DLY-BI000";
	/**
	 * The prefix equals BIMADLY in BIBatchConstants. This daily group holds every code of the
	 * monthly group below, plus BI010 and BI013.
	 */
	public static final String BI_ISSMA_DLY_BI013             = "BI-ISSMA-DLY-BI013";
	public static final String BI_ISSMA_DLY_BI028            = "BI-ISSMA-DLY-BI028";	
	public static final String BI_ISSMA_DLY_BI007            = "BI-ISSMA-DLY-BI007";
	public static final String BI_ISSMA_DLY_BI008            = "BI-ISSMA-DLY-BI008";
	public static final String BI_ISSMA_DLY_BI009            = "BI-ISSMA-DLY-BI009";
	public static final String BI_ISSMA_DLY_BI010            = "BI-ISSMA-DLY-BI010";
	public static final String BI_ISSMA_DLY_BI001            = "BI-ISSMA-DLY-BI001";
	
	//BI-IMAST-MLY
	public static final String BI_IMAST_MLY_BI000            = "BI-IMAST-MLY-BI000";
	/**
	 * Four codes for the IMAST monthly job; BIBatchConstants declares no job-name constant for
	 * this prefix.
	 */
	public static final String BI_IMAST_MLY_BI015            = "BI-IMAST-MLY-BI015";
	public static final String BI_IMAST_MLY_BI006            = "BI-IMAST-MLY-BI006";
	public static final String BI_IMAST_MLY_BI007            = "BI-IMAST-MLY-BI007";
	//BI-ISSMA-MLY
	public static final String BI_ISSMA_MLY_BI000            = "BI-ISSMA-MLY-BI000";
	public static final String BI_ISSMA_MLY_BI028            = "BI-ISSMA-MLY-BI028";
	public static final String BI_ISSMA_MLY_BI007            = "BI-ISSMA-MLY-BI007";
	public static final String BI_ISSMA_MLY_BI008            = "BI-ISSMA-MLY-BI008";
	public static final String BI_ISSMA_MLY_BI009            = "BI-ISSMA-MLY-BI009";
	public static final String BI_ISSMA_MLY_BI001            = "BI-ISSMA-MLY-BI001";
	
	//BI-LIHEP-WLY Weekly Jobs Batch Error Codes
	public static final String BI_LIHEP_WLY_BI000              = "BI-LIHEP-WLY-BI000";
	/**
	 * The prefix text "BI-LIHEP-WLY" equals BILIHEAPWLY's value, whatever the spelling of that
	 * field's name. BI001 and BI004 each come only as -1 and -2 variants.
	 */
	public static final String BI_LIHEP_WLY_BI013              = "BI-LIHEP-WLY-BI013";
	public static final String BI_LIHEP_WLY_BI002              = "BI-LIHEP-WLY-BI002";
	public static final String BI_LIHEP_WLY_BI003              = "BI-LIHEP-WLY-BI003";
	public static final String BI_LIHEP_WLY_BI004_1              = "BI-LIHEP-WLY-BI004-1";
	public static final String BI_LIHEP_WLY_BI005              = "BI-LIHEP-WLY-BI005";
	public static final String BI_LIHEP_WLY_BI001_1              = "BI-LIHEP-WLY-BI001-1";
	public static final String BI_LIHEP_WLY_BI001_2              = "BI-LIHEP-WLY-BI001-2";
	public static final String BI_LIHEP_WLY_BI004_2              = "BI-LIHEP-WLY-BI004-2";
	
	
	
	//BI-ICCAP-DLY	
	public static final String BI_ICCAP_DLY_BI000            = "BI-ICCAP-DLY-BI000";
	/**
	 * The prefix equals BICCAPDLY, and with hyphens removed it equals BICCAPDLY_USERID.
	 */
	public static final String BI_ICCAP_DLY_BI013             = "BI-ICCAP-DLY-BI013";
	public static final String BI_ICCAP_DLY_BI007            = "BI-ICCAP-DLY-BI007";	
	public static final String BI_ICCAP_DLY_BI004            = "BI-ICCAP-DLY-BI004";
	public static final String BI_ICCAP_DLY_BI008            = "BI-ICCAP-DLY-BI008";
	public static final String BI_ICCAP_DLY_BI009            = "BI-ICCAP-DLY-BI009";
	public static final String BI_ICCAP_DLY_BI010            = "BI-ICCAP-DLY-BI010";
	public static final String BI_ICCAP_DLY_BI001            = "BI-ICCAP-DLY-BI001";
	/**
	 * BI029 is the same base code BIBatchConstants declares beside its three Rec_seq messages.
	 */
	public static final String BI_ICCAP_DLY_BI029          = "BI-ICCAP-DLY-BI029";
	
}
