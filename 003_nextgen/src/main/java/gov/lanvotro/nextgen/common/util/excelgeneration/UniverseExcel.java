/*
 * Creates an XLSX workbook whose only content is a two-line header for a universe listing, keyed
 * by sample type. The sample type field starts as "", so getExcel throws ApplicationException
 * until setSampleType supplies a non-empty value. Each row holds one text cell at column index 4.
 * The first cell is plain bold, and the second is bold, centered and bottom-aligned. The header
 * text is looked up in QCExcelProperties under UNIVERSE_EXCEL_ROW1 and UNIVERSE_EXCEL_ROW2 plus
 * "." and the type, so type "C" reads UNIVERSE_EXCEL_ROW2.C for the second row.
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

/** This class generates the Universe Excel. */
public class UniverseExcel implements DownloadExcel {

    /** Sample type. */
    private String sampleType = "";

    /**
     * This method is used for generating the Excel.
     * @return Workbook
     * @throws ApplicationException thows the ApplicationException
     */
    @Override
    public XSSFWorkbook getExcel() throws ApplicationException {
        // The null check must come before isEmpty, or a null type would throw NullPointerException
        // instead of the intended ApplicationException.
        if (sampleType != null && !sampleType.isEmpty()) {
            XSSFCell cell = null;
            XSSFWorkbook workbook = new XSSFWorkbook();
            XSSFSheet sheet = workbook.createSheet();
            short rownum = 0;

            // The post-increment makes this row 0 and the next row 1.
            XSSFRow rowhead = sheet.createRow(rownum++);
            rowhead.createCell(4, Cell.CELL_TYPE_STRING).setCellStyle(ApachePoiUtils.setBoldStyleXSSF(workbook));
            cell = rowhead.getCell(4);

            FwPropertyLoader.getPropertyOf("QCExcelProperties", "UNIVERSE_EXCEL_ROW1" + "." + sampleType);
            cell.setCellValue(FwPropertyLoader.getPropertyOf("QCExcelProperties", "UNIVERSE_EXCEL_ROW1" + "."
                            + sampleType));
            rowhead = sheet.createRow(rownum++);
            rowhead.createCell(4, Cell.CELL_TYPE_STRING).setCellStyle((ApachePoiUtils.textAlignXssfWithBold(workbook,
                            HorizontalAlignment.CENTER, VerticalAlignment.BOTTOM)));

            cell = rowhead.getCell(4);
            // The same sample type suffix is used for both rows, so their keys stay paired.
            cell.setCellValue(FwPropertyLoader.getPropertyOf("QCExcelProperties", "UNIVERSE_EXCEL_ROW2" + "."
                        + sampleType));
            return workbook;
         } else {
            // No workbook is created when the type is missing.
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
        // The value is stored as given, and it is validated only when getExcel runs.
        this.sampleType = sampleType;
    }
}
