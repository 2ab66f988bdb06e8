package gov.lanvotro.nextgen.in.batch.util;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * The receive jobs (state hospital admissions, SHD, LIS) read their mainframe files only after
 * this conversion: fixed-length EBCDIC records become ASCII lines.
 */
public class EBCDICConvertUtilTest {

	private static final Charset CP1047 = Charset.forName("Cp1047");
	private static final Charset ASCII = Charset.forName("US-ASCII");

	@Test
	public void splitsFixedLengthEbcdicRecordsIntoAsciiLines() throws Exception {
		File in = File.createTempFile("ebcdic", ".dat");
		File out = new File(in.getPath() + ".tmp");
		// two full 5-byte records and a short last one, without line ends
		Files.write(in.toPath(), "HELLOAB 12XY".getBytes(CP1047));
		EBCDICConvertUtil conv = new EBCDICConvertUtil(CP1047, ASCII);
		conv.setFixedLength(5);
		conv.convertUnPackFiles(in.getPath(), out.getPath(), "INRCVSHDDLY");
		assertEquals(Arrays.asList("HELLO", "AB 12", "XY"), Files.readAllLines(out.toPath(), ASCII));
		in.delete();
		out.delete();
	}

	@Test(expected = GenericBatchException.class)
	public void refusesToConvertWithoutRecordLength() throws Exception {
		new EBCDICConvertUtil(CP1047, ASCII).convertUnPackFiles("in.dat", "in.dat.tmp", "INRCVSHDDLY");
	}
}
