package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.in.batch.vo.InRcvAdminTerminalReportContent;

/**
 * This Interface defines method for processing input objects.
 *
 * @see INRcvEBTDlyAdminTerminalTransactionBO
 */
public interface INRcvEBTDlyAdminTerminalTransactionBO {
	/**	 
	 * This method is generate  A report with Detail Information
	 * @param outputDirectory
	 * @param reportName
	 * @param fileName
	 * @param inContentObj
	 * @throws Exception
	 */
    public void generateDetailReport(String outputDirectory, String reportName,String fileName,InRcvAdminTerminalReportContent inContentObj) throws Exception;
    
    /**
     * This method is generate  A report with Control Total Information
     * @param outputDirectory
	 * @param reportName
	 * @param fileName
	 * @param inContentObj
     * @throws Exception
     */
    public void generateControlReport(String outputDirectory, String reportName,String fileName,InRcvAdminTerminalReportContent inContentObj) throws Exception;
}
