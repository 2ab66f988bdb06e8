package gov.lanvotro.nextgen.in.batch.util;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts a mainframe file of fixed-length records without line ends (for example EBCDIC
 * Cp1047) into a text file in another charset (for example US-ASCII) with one record per line,
 * so that the receive jobs can read it line by line.
 */
public class EBCDICConvertUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(EBCDICConvertUtil.class);

	private final Charset inCharset;
	private final Charset outCharset;
	private int fixedLength;

	public EBCDICConvertUtil(Charset inCharset, Charset outCharset) {
		this.inCharset = inCharset;
		this.outCharset = outCharset;
	}

	/**
	 * @param fixedLength the length in bytes of one record of the input file
	 */
	public void setFixedLength(int fixedLength) {
		this.fixedLength = fixedLength;
	}

	/**
	 * Reads inFilePath record by record (fixedLength bytes each; a shorter last record is kept as
	 * it is), decodes each record from the input charset and writes it to outFilePath in the
	 * output charset followed by a line end.
	 *
	 * @param userId the user (job name without dashes) the conversion runs for, for the log
	 */
	public void convertUnPackFiles(String inFilePath, String outFilePath, String userId) throws GenericBatchException {
		if (fixedLength <= 0) {
			throw new GenericBatchException("Record length must be set before converting " + inFilePath);
		}
		int records = 0;
		byte[] record = new byte[fixedLength];
		try (InputStream in = new BufferedInputStream(new FileInputStream(inFilePath));
				Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFilePath), outCharset))) {
			int read;
			while ((read = readRecord(in, record)) > 0) {
				out.write(new String(record, 0, read, inCharset));
				out.write(System.lineSeparator());
				records++;
			}
		} catch (IOException e) {
			throw new GenericBatchException("Error converting " + inFilePath + " to " + outFilePath + ": " + e.getMessage(), e);
		}
		LOGGER.debug("{}: converted {} records of {} bytes from {} to {}", userId, records, fixedLength, inFilePath, outFilePath);
	}

	/**
	 * Fills record from the stream; returns the bytes read, fewer than the record length only at
	 * the end of the file.
	 */
	private static int readRecord(InputStream in, byte[] record) throws IOException {
		int total = 0;
		while (total < record.length) {
			int n = in.read(record, total, record.length - total);
			if (n < 0) {
				break;
			}
			total += n;
		}
		return total;
	}
}
