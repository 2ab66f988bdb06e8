/*
 * Builds POI cell styles for .xlsx workbooks and applies borders to cells. Each style helper
 * creates a new style in the given workbook, plus a new font for bold, and returns it for the
 * caller to assign. The border helpers instead reuse a cell's existing style unless it is the
 * workbook default. Every call adds to the workbook's style and font tables, so a style meant for
 * many cells is best created once and shared.
 */
package gov.lanvotro.nextgen.common.util;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 *         Contains the utility classes for apache POI classes.
 *         <p>
 *         <ul>
 *         <li>1.Utility classes for create the style for cell in a row
 *         <li>2.Utility classes for create the background color for cell in a
 *         row
 *         <p>
 */

public class ApachePoiUtils {


  /**
   * This method set the bold face
   */
  public static XSSFCellStyle setBoldStyleXSSF(@SuppressWarnings("cs-null:1") XSSFWorkbook wb) {
    XSSFCellStyle style = wb.createCellStyle();
    style.setFont(getBoldWeight(wb));
    return style;
  }

  /**
   * This method set the bold weight.
   */
  private static XSSFFont getBoldWeight(@SuppressWarnings("cs-null:1") XSSFWorkbook wb) {
    // A fresh font is created per call, so even styles that look alike each carry their own font
    // entry.
    XSSFFont font = wb.createFont();
    font.setBoldweight((short) 700);
    return font;
  }

  /**
   * This method set the background color
   */
  public static XSSFCellStyle setBackgroundcolor(@SuppressWarnings("cs-null:1") XSSFWorkbook wb,
      XSSFColor color) {
    XSSFCellStyle style = wb.createCellStyle();
    style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
    style.setFillForegroundColor(color);
    return style;
  }

  /**
   * This method set the background color with bold
   */
  public static XSSFCellStyle setBackgroundColorWithBold(
      @SuppressWarnings("cs-null:1") XSSFWorkbook wb, XSSFColor color) {
    XSSFCellStyle style = wb.createCellStyle();
    style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
    style.setFillForegroundColor(color);
    XSSFFont font = wb.createFont();
    font.setBold(true);
    style.setFont(font);
    return style;
  }

  /**
   * This method align the text
   */
  public static XSSFCellStyle textAlignXssf(@SuppressWarnings("cs-null:1") XSSFWorkbook wb,
      HorizontalAlignment hAlign, VerticalAlignment vAlign) {
    // A null alignment leaves that direction at the new style's default, so either argument may be
    // omitted.
    XSSFCellStyle style = wb.createCellStyle();
    if (vAlign != null) {
      style.setVerticalAlignment(vAlign);
    }
    if (hAlign != null) {
      style.setAlignment(hAlign);
    }
    return style;
  }

  /**
   * This method align the text with bold
   */
  public static CellStyle textAlignXssfWithBold(@SuppressWarnings("cs-null:1") XSSFWorkbook wb,
      HorizontalAlignment hAlign, VerticalAlignment vAlign) {
    XSSFCellStyle style = wb.createCellStyle();
    if (vAlign != null) {
      style.setVerticalAlignment(vAlign);
    }
    if (hAlign != null) {
      style.setAlignment(hAlign);
    }
    style.setFont(getBoldWeight(wb));
    return style;
  }

  /**
   * This method set boarders for range
   */
  public static void createRangeBorders(CellRangeAddress region, XSSFSheet sheet, BorderStyle border) {

    for (int i = region.getFirstRow(), r = 0; i <= region.getLastRow(); i++, r++) {
      for (int j = region.getFirstColumn(), c = 0; j <= region.getLastColumn(); j++, c++) {
        // Style index 0 is the workbook default shared by unstyled cells, and editing it would
        // border every such cell, so a new style is made instead. A non-default style is changed
        // in place, which also borders any other cell sharing it. Every row and cell in the region
        // must already exist, or getRow or getCell returns null and this throws
        // NullPointerException.
        XSSFCellStyle style = sheet.getRow(i).getCell(j).getCellStyle().getIndex() != 0
                ? sheet.getRow(i).getCell(j).getCellStyle() : sheet.getWorkbook().createCellStyle();


        // c and r are offsets inside the region: for rows 2–4 and columns 1–3, cell (2,1) gets
        // left and top, (4,3) gets right and bottom, (3,2) gets none, and a single-cell region
        // gets all four.
        if (c == 0) {
          style.setBorderLeft(border);
        }

        if (r == 0) {
          style.setBorderTop(border);
        }

        if (c == region.getLastColumn() - region.getFirstColumn()) {
          style.setBorderRight(border);
        }

        if (r == region.getLastRow() - region.getFirstRow()) {
          style.setBorderBottom(border);
        }
        sheet.getRow(i).getCell(j).setCellStyle(style);
      }
    }
  }

  /**
   * This method set boarders for a cell
   */
  public static CellStyle setCellBorder(XSSFSheet sheet, XSSFCellStyle oldStyle) {
    // Follows the same default-style rule as createRangeBorders. The result is returned but not
    // applied, so the caller must set it on the cell.
    XSSFCellStyle style = oldStyle.getIndex() != 0 ? oldStyle
        : sheet.getWorkbook().createCellStyle();
    style.setBorderBottom((short) 1);
    style.setBottomBorderColor(IndexedColors.BLACK.getIndex());
    style.setBorderLeft((short) 1);
    style.setLeftBorderColor(IndexedColors.BLACK.getIndex());
    style.setBorderRight((short) 1);
    style.setRightBorderColor(IndexedColors.BLACK.getIndex());
    style.setBorderTop((short) 1);
    style.setTopBorderColor(IndexedColors.BLACK.getIndex());
    return style;
  }

  

  

}
