/*
 * Builds a new XLSX workbook with one sheet named "Delinquent Claim List" that holds two header
 * rows. Each row has a single text cell in column 0, filled from the ExcelProperties bundle under
 * TOP_EXCEL_ROW1 and TOP_EXCEL_ROW2. The first row is bold; the second is bold, left-aligned and
 * bottom-aligned, with both styles made by ApachePoiUtils. getExcel builds the same workbook
 * whatever sample type is set, so no setter call is needed beforehand.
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

/** This class generates the Delinquent Excel. */
public class DelinquentExcel implements DownloadExcel {

    /** Sample type. */
    private String sampleType;

    /**
     * Generate the Excel.
     * @return Workbook
     * @throws ApplicationException throws the ApplicationException.
     */
    @Override
    public XSSFWorkbook getExcel() throws ApplicationException {
        XSSFCell cell = null;
        XSSFWorkbook workbook = new XSSFWorkbook();

        XSSFSheet sheet = workbook.createSheet();
        // The sheet is looked up by index because setSheetName takes a position rather than the
        // sheet object.
        workbook.setSheetName(workbook.getSheetIndex(sheet), "Delinquent Claim List");

        short rownum = 0;
        // The post-increment gives this row index 0 and leaves 1 for the next createRow, so the
        // two rows never collide.
        XSSFRow rowhead = sheet.createRow(rownum++);
        rowhead.createCell(0, Cell.CELL_TYPE_STRING).setCellStyle(ApachePoiUtils.setBoldStyleXSSF(workbook));

        // The cell is fetched again because setCellStyle returns nothing, so the created cell is
        // not kept from the chained call.
        cell = rowhead.getCell(0);
        cell.setCellValue(FwPropertyLoader.getPropertyOf("ExcelProperties", "TOP_EXCEL_ROW1"));

        rowhead = sheet.createRow(rownum++);
        rowhead.createCell(0, Cell.CELL_TYPE_STRING).setCellStyle((ApachePoiUtils.textAlignXssfWithBold(workbook,
                        HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM)));

        cell = rowhead.getCell(0);
        cell.setCellValue(FwPropertyLoader.getPropertyOf("ExcelProperties", "TOP_EXCEL_ROW2"));

        // The workbook is returned unsaved; the caller writes or streams it.
        return workbook;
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
        this.sampleType = sampleType;
    }
}
