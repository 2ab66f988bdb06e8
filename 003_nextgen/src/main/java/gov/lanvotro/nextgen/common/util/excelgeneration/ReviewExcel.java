/*
 * Produces a header-only XLSX workbook for a review tracker, with text that depends on the sample
 * type. Call setSampleType with a non-empty value before getExcel, because the field starts empty
 * and getExcel refuses empty or null values. Two rows are created, each with one bold, centered,
 * bottom-aligned text cell in column index 4, the fifth column. Their text comes from
 * QCExcelProperties keys built by appending "." and the sample type, so type "X" reads
 * REVIEWTRACKER_EXCEL_ROW1.X and REVIEWTRACKER_EXCEL_ROW2.X.
 */
package gov.lanvotro.nextgen.common.util.excelgeneration;

import gov.lanvotro.nextgen.common.util.ApachePoiUtils;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/** This class is used for generating the Review Excel. */
public class ReviewExcel implements DownloadExcel {

    /** Sample Type. */
    private String sampleType = "";

    /**
     * This method is used to generate the Review Excel.
     * @return Sample Excel.
     * @throws ApplicationException throws the ApplicationException.
     */
    @Override
    public XSSFWorkbook getExcel() throws ApplicationException {
        // This guard stops a null or "" type from forming a key such as
        // "REVIEWTRACKER_EXCEL_ROW1." that has no type part.
        if (sampleType != null && !sampleType.isEmpty()) {
            XSSFCell cell = null;
            XSSFWorkbook workbook = new XSSFWorkbook();
            XSSFSheet sheet = workbook.createSheet();
            short rownum = 0;

            XSSFRow rowhead = sheet.createRow(rownum++);
            rowhead.createCell(4, Cell.CELL_TYPE_STRING).setCellStyle((ApachePoiUtils.textAlignXssfWithBold(workbook,
                            HorizontalAlignment.CENTER, VerticalAlignment.BOTTOM)));
            cell = rowhead.getCell(4);
            // The key suffix must match the sample type exactly, because no trimming or case
            // change is done.
            String value = FwPropertyLoader.getPropertyOf("QCExcelProperties", "REVIEWTRACKER_EXCEL_ROW1" + "."
                            + sampleType);
            cell.setCellValue(value);

            rowhead = sheet.createRow(rownum++);
            rowhead.createCell(4, Cell.CELL_TYPE_STRING).setCellStyle((ApachePoiUtils.textAlignXssfWithBold(workbook,
                            HorizontalAlignment.CENTER, VerticalAlignment.BOTTOM)));
            cell = rowhead.getCell(4);
            cell.setCellValue(FwPropertyLoader.getPropertyOf("QCExcelProperties", "REVIEWTRACKER_EXCEL_ROW2" + "."
                            + sampleType));
            return workbook;
        } else {
            // The exception is thrown before any workbook is created, so nothing is left partly
            // built.
            throw new ApplicationException("sample type Code cannot be null or empty ");
        }
    }

    /**
     * Returns Sample Type.
     * @return String
     */
    @Override
    public String getSampleType() {
        return sampleType;
    }

    /**
     * Set the sample type.
     * @param sampleType Sample Type.
     */
    @Override
    public void setSampleType(String sampleType) {
        // No check is made here, so null is accepted and only fails later in getExcel.
        this.sampleType = sampleType;
    }
}
