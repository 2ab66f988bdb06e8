/*
 * Builds one Excel workbook of unprocessable TOP weekly records across all chunks of the step. The
 * workbook, sheet and row counter are instance state that persists between writeItems calls. The
 * first call creates the workbook and a header row, and each record then becomes a six-column row.
 * After every chunk the whole workbook is written again to a file in the working directory, so the
 * file always holds all rows written so far.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklyUnprocessablesReceiveOutput;

import java.io.FileOutputStream;
import java.util.List;

import javax.batch.api.chunk.AbstractItemWriter;
import javax.inject.Inject;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TopWeeklyUnprocessablesReceiveWriter extends AbstractItemWriter {

	public static final Logger LOGGER = LoggerFactory.getLogger(TopWeeklyUnprocessablesReceiveWriter.class);

	@Inject
	public TopWeeklySndBO sndBO;

	private XSSFWorkbook workbook;
	private XSSFSheet sheet;
	/**
	 * Index of the last row written; the header sits at row 0, so data starts at row 1.
	 */
	private int rowCount;

	/**
	 * The first call builds the workbook; each call adds its records to it and writes the whole
	 * workbook to a fixed relative file name.
	 */
	@Override
	public void writeItems(List<Object> records) throws Exception {
		
		if (workbook == null) {
			workbook = new XSSFWorkbook();
			sheet = workbook.createSheet("TOP_Unprocessables_Receive");
			rowCount = 0;
		}

		// Six columns, in the same order as the header cells.
		Object[][] output = new Object[records.size()][6];

		for (int i = 0; i < records.size(); i++) {
			// Every item must be a TopWeeklyUnprocessablesReceiveOutput; any other type throws
			// ClassCastException.
			TopWeeklyUnprocessablesReceiveOutput objectToBeWritten = (TopWeeklyUnprocessablesReceiveOutput) records
					.get(i);
			// The numeric ids are converted to strings so they land in string cells below.
			output[i][0] = Long.toString(objectToBeWritten.getCaseNumber());
			output[i][1] = Long.toString(objectToBeWritten.getIndvId());
			output[i][2] = objectToBeWritten.getFirstName();
			output[i][3] = objectToBeWritten.getLastName();
			output[i][4] = objectToBeWritten.getSsn();
			output[i][5] = objectToBeWritten.getErrorCode();
		}

		if (rowCount == 0) {
			Row header = sheet.createRow(rowCount);
			header.createCell(0).setCellValue("Case Number");;
			header.createCell(1).setCellValue("IndvId");
			header.createCell(2).setCellValue("First Name");
			header.createCell(3).setCellValue("Last Name");
			header.createCell(4).setCellValue("SSN");
			header.createCell(5).setCellValue("Error Code");
		}

		for (Object[] aBook : output) {
			// Pre-increment keeps data below the header: a first chunk of 3 fills rows 1 to 3 and
			// leaves rowCount at 3, so the next chunk starts at row 4.
			Row row = sheet.createRow(++rowCount);

			int columnCount = 0;

			for (Object field : aBook) {
				Cell cell = row.createCell(columnCount++);
				// A field that is null or of any other type leaves its cell empty.
				if (field instanceof String) {
					cell.setCellValue((String) field);
				} else if (field instanceof Integer) {
					cell.setCellValue((Integer) field);
				}
			}
		}

		// Each call overwrites the file with the full workbook, and try-with-resources closes the
		// stream; the workbook itself stays open for the next chunk.
		try (FileOutputStream outputStream = new FileOutputStream("TOP_Unprocessables_Receive.xlsx")) {
			workbook.write(outputStream);
		}

	}
}
