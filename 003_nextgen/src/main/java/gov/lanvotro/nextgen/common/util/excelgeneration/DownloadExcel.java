package gov.lanvotro.nextgen.common.util.excelgeneration;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/** This class is an interface .Contains the methods to generate the Excel. */
public interface DownloadExcel {
    /**
     * Method to get the excel workbook.
     * @return Xssf Workbook
     * @throws ApplicationException already existing application Exception.
     */
    XSSFWorkbook getExcel() throws ApplicationException;

    /**
     * Sets the Sample Type for the Excel.
     * @param sampleType Sample Type from AssignSampling Screen.
     */
    void setSampleType(String sampleType);

    /**
     * @return sample Type.
     */
    String getSampleType();
}
