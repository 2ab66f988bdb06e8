package gov.lanvotro.nextgen.ejb.business.services.co;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;

import standins.StandIns;

/**
 * The composition server of the previews for the tests: its stand-in started in-process on a free
 * port, the settings of the group "correspondence" pointed at it (CO_WSDL_PATH) and the preview
 * PDFs written to a new folder under target (CO_PDF_FILES_PATH); and the text of a PDF written.
 */
final class PreviewComposition
{
	private PreviewComposition()
	{
	}

	/** Starts the stand-in; the caller stops it. */
	static StandIns start() throws Exception
	{
		int port;
		try (ServerSocket free = new ServerSocket(0))
		{
			port = free.getLocalPort();
		}
		System.setProperty("standins.http.port", String.valueOf(port));
		Properties correspondence = FwPropertyLoader.getProperties("correspondence");
		correspondence.setProperty("CO_WSDL_PATH", "http://127.0.0.1:" + port + "/opus?WSDL");
		correspondence.setProperty("CO_PDF_FILES_PATH",
				Files.createTempDirectory(new File("target").toPath(), "preview").toString() + File.separator);
		return StandIns.start(true, false, false);
	}

	/** The text of the PDF at the given path. */
	static String text(Object pdfPath) throws Exception
	{
		PdfReader reader = new PdfReader(String.valueOf(pdfPath));
		StringBuilder text = new StringBuilder();
		for (int page = 1; page <= reader.getNumberOfPages(); page++)
		{
			text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
		}
		reader.close();
		return text.toString();
	}
}
