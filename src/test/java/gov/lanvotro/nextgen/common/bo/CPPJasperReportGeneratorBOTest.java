/*
 * Writes a one-parameter report source into a temporary folder, so the folder holds only a .jrxml
 * file. It then asks CPPJasperReportGeneratorBO.generateJasperReport for the filled report and
 * checks that the CASE_NAME parameter appears in the printed title.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The case profile report (CPPJasperReportGeneratorBO.generateJasperReport): the report of the folder,
 * compiled when only its source is there, filled with the caller's parameters.
 */
public class CPPJasperReportGeneratorBOTest
{
	/**
	 * TemporaryFolder deletes the folder after each test, so no compiled report stays behind for a
	 * later run.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void reportShowsTheCallersParameters() throws Exception
	{
		File folder = temp.newFolder();
		// The file name caseprofilepdf.jrxml is the report source that generateJasperReport is
		// expected to find in the folder. whenNoDataType="AllSectionsNoDetail" makes JasperReports
		// print the title even with an empty data source; otherwise there would be no page for
		// get(0) below.
		Files.write(new File(folder, "caseprofilepdf.jrxml").toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"caseprofilepdf\" whenNoDataType=\"AllSectionsNoDetail\""
				+ " pageWidth=\"595\" pageHeight=\"842\" columnWidth=\"555\" leftMargin=\"20\" rightMargin=\"20\" topMargin=\"20\" bottomMargin=\"20\">"
				+ "<parameter name=\"CASE_NAME\" class=\"java.lang.String\"/>"
				+ "<title><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"300\" height=\"20\"/>"
				+ "<textFieldExpression><![CDATA[$P{CASE_NAME}]]></textFieldExpression></textField></band></title>"
				+ "</jasperReport>").getBytes(StandardCharsets.UTF_8));
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("CASE_NAME", "RUUD, KAI");

		// An empty list is passed as the data, so only the parameter map feeds the report, and the
		// folder path is given ending in File.separator.
		JasperPrint print = new CPPJasperReportGeneratorBO().generateJasperReport(parameters, new ArrayList<Object>(),
				folder.getPath() + File.separator);

		List<JRPrintElement> elements = print.getPages().get(0).getElements();
		// The only element on the first page is the title's text field, which shows the CASE_NAME
		// value.
		assertEquals("RUUD, KAI", ((JRPrintText) elements.get(0)).getFullText());
	}
}
