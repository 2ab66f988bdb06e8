package gov.lanvotro.nextgen.common.util;

/**
 * Fields of an interface are implicitly public static final. These compile-time constants are
 * copied into the classes that use them, so changing a value needs those classes rebuilt.
 */
public interface ICOOnlineConstants {
		
		/**
		 * Each screen has its own result-size limit; all are 100 now but can be changed one at a
		 * time.
		 */
		int MASTER_RESULT_SIZE=100;
		int TEMPLATE_RESULT_SIZE=100;
		int PENDING_RESULT_SIZE=100;
		int TEXT_RESULT_SIZE=100;
		int HISTORY_RESULT_SIZE=100;
		int DOCUMENT_RESULT_SIZE=100;
		int MASS_MAILING_RESULT_SIZE=100;
		String PDF_PATH="/var/tmp/codoc.pdf";
		//page names
		String CLOSE_PAGE ="COVPCCloseCO.jsp"; 
		
		String DETAIL_PAGE ="COVPDPendCODetail.jsp";

		//PARAMETERS FOR THE VPAGES BEGIN HERE
	
    	//PARAMETERS FOR THE SCREEN THAT DISPLAYS THE SEARCH CRITERIA FOR MASTER
		String MASTER_RESULT_PAGE="COSCMMasterResults.jsp";
		
		String TEMPLATE_RESULT_PAGE="COSCTTemplateResults.jsp";
		
    	String PENDING_RESULT_PAGE="COVPCPendResultCO.jsp";
    	
    	String TEXT_RESULT_PAGE="COSCTTextResults.jsp";
    	
    	//PARAMETERS FOR THE CPAGES BEGIN HERE
    			
    	//PARAMETERS FOR THE SCREEN THAT DISPLAYS THE MASTER MAINTENANCE
    	String MASTER_DETAIL_PAGE="COMCMMaintainMaster.jsp";
    	
    	//PARAMETERS FOR THE SCREEN THAT DISPLAYS THE TEMPLATE MAINTENANCE
    	String TEMPLATE_DETAIL_PAGE="COMCTMaintainTemplate.jsp";
    	
    	//PARAMETERS FOR THE SCREEN THAT DISPLAYS THE TEXT MAINTENANCE
    	String TEXT_DETAIL_PAGE="COMCTMaintainText.jsp";
    	String TEXT_SEARCH_PAGE="COVTViewText.jsp";
    	
    	
    	//PARAMETERS FOR THE HPAGES BEGIN HERE
		String HISTORY_RESULT_PAGE="COVHCHistoryResultCO.jsp";
    	String HISTORY_SEARCH_PAGE="COVHCHistorySearchCriteriaCO.jsp";
    	//PARAMETER FOR THE DOCUMENT INFO PAGE 
		String DOCUMENT_RESULT_PAGE="CODIDocumentInfoResults.jsp";
		
		String MASTER_PAGE="COVMViewMaster.jsp";
		String TEMPLATE_PAGE="COVTViewTemplate.jsp";
		String MANUAL_CORRESPONDENCE_PAGE="COMCManualCorrespondence.jsp";
		
}
