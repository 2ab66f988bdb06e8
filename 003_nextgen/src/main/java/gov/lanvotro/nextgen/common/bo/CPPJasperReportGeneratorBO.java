/*
 * Fills the caseprofilepdf report from a directory path and a list of beans, then exports the
 * result as a PDF. generateJasperReport delegates to getCompiledReport, which compiles
 * caseprofilepdf.jrxml when caseprofilepdf.jasper is absent, loads the compiled report, caps it at
 * 500 pages and fills it. exporttoPDF sets download headers on the response, writes the PDF into
 * the caller's byte stream and saves a copy on disk. getJRXMLOrJasperPath reads a directory from
 * the JASPER_FILE_PATH setting.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.util.JRLoader;

import org.apache.log4j.Logger;

public class CPPJasperReportGeneratorBO
{
    private static ILog logger = FwLogger4J.getInstance();

    private static Logger loger = Logger.getLogger("CPPJasperReportGeneratorBO");

    /**
     * The path is a directory prefix, not a file: the report and subreport names are appended to
     * it directly.
     */
    public JasperPrint generateJasperReport(Map parameters, ArrayList jasperPrintList, String jasperReportFile) throws Exception
    {
        JasperPrint jasperPrint = null;
        loger.info("CPPJasperReportGeneratorBO:generateJasperReport:=" + jasperReportFile);
        try
        {
            jasperPrint = this.getCompiledReport(parameters, jasperPrintList, jasperReportFile);
        }
        catch (JRException e)
        {
            logger.log("exception", 4, e);
            // Only JRException is logged here; other exceptions pass through unchanged after
            // getCompiledReport has logged them.
            throw e;
        }

        return jasperPrint;
    }

    private JasperPrint getCompiledReport(Map callerParameters, ArrayList jasperPrintList, String fileSystem) throws JRException, Exception
    {

        loger.info("CPPJasperReportGeneratorBO:getCompiledReport:Entry=" + fileSystem);
        JasperReport jasperReport = null;
        JasperPrint jasperPrint = null;
        // Caller parameters are copied into a new map, so the two path entries added below never
        // change the caller's map but do replace any caller values under those keys.
        Map parameters = new HashMap();
        File reportFile = null;
        try
        {
            if (callerParameters != null)
            {
                parameters.putAll(callerParameters);
            }
            /* Passing the Subreport Path as parameters */
            parameters.put("ROOT_PATH", fileSystem + "subreports/");
            // The prefix needs a trailing separator, since it is joined without one: "/reports/"
            // gives "/reports/subreports/" and "/reports/caseprofilepdf.jasper".
            parameters.put("SUBREPORT_DIR", fileSystem + "subreports/");

            reportFile = new File(fileSystem + "caseprofilepdf.jasper");
            Debug.println("REPORT FILE:" + reportFile);
            if (!reportFile.exists())
            {
                Debug.println("jasper does not exist");
                // JasperCompileManager writes the compiled file next to the source with a .jasper
                // extension, which is the file loaded below; later calls skip compilation.
                JasperCompileManager.compileReportToFile(fileSystem + "caseprofilepdf.jrxml");
                Debug.println("After compilation");
            }

            jasperReport = (JasperReport)JRLoader.loadObject(reportFile);
            jasperReport.setProperty("net.sf.jasperreports.governor.max.pages.enabled", Boolean.TRUE.toString());
            // Enables the JasperReports page governor, so a fill that would go past 500 pages ends
            // with an exception instead of a longer report.
            jasperReport.setProperty("net.sf.jasperreports.governor.max.pages", String.valueOf(500));

            // Each element of the list is one bean row for the report's fields.
            jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, new JRBeanCollectionDataSource(jasperPrintList));
            loger.info("CPPJasperReportGeneratorBO:getCompiledReport:Exit=" + reportFile);
        }
        catch (Exception e)
        {
            logger.log("exception", 4, e);
            throw e;
        }
        finally
        {
            if (reportFile != null)
            {
                reportFile = null;
            }
        }

        return jasperPrint;

    }

    /**
     * Properties.getProperty returns null when JASPER_FILE_PATH is not set.
     */
    public String getJRXMLOrJasperPath()
    {

        loger.info("CPPJasperReportGeneratorBO:getJRXMLOrJasperPath:");
        Properties newp = new Properties();
        newp = FwPropertyLoader.getProperties("Application");
        String jasperFileName = newp.getProperty("JASPER_FILE_PATH");
        loger.info("CPPJasperReportGeneratorBO:getJRXMLOrJasperPath:=" + jasperFileName);
        Debug.println("jasperFileNameorPath***" + jasperFileName);
        return jasperFileName;
    }

    /**
     * this method is used to generate the pdf report.
     * 
     * @param jasperPrint
     *            - from generateJasperReport method
     * @param reportFileName
     *            - reportFileName which will be used in pdf file.
     * @param out
     *            ByteArrayOutputStream Object
     * @param response
     *            HttpServletResponse
     * @param reportPath
     *            from the property file.
     */

    public void exporttoPDF(JasperPrint jasperPrint, String reportFileName, ByteArrayOutputStream out, HttpServletResponse response, String reportPath)
    {
        OutputStream outputfile = null;
        try
        {
            // For example, "case123" gives "attachment;filename=case123.pdf", so the browser
            // offers a download.
            response.setHeader("Content-Disposition", "attachment;filename=" + reportFileName.toString() + ".pdf");
            response.setContentType("application/pdf");
            // A date header of 0 is the epoch, so the response counts as already expired and is
            // not reused from cache.
            response.setDateHeader("Expires", 0);
            response.setHeader("Pragma", "public");
            response.setHeader("Cache-Control", "max-age=0");

            JasperExportManager.exportReportToPdfStream(jasperPrint, out);

            // The PDF is then saved as reportPath/reportFileName.pdf; a missing directory only
            // skips this saved copy.
            outputfile = new FileOutputStream(new File(reportPath + "/" + reportFileName + ".pdf"));
            out.writeTo(outputfile);
        }
        catch (FileNotFoundException e)
        {
            // No exception leaves this method; export and file errors are only logged, so the
            // caller cannot tell from the return whether the PDF was made or saved.
            logger.log("exception", 4, e);
        }
        catch (JRException e)
        {
            logger.log("exception", 4, e);
        }
        catch (Exception ex)
        {
            Debug.println("Final exception block");
            logger.log("exception", 4, ex);
        }
        finally
        {
            // Only the file stream is closed here; the byte stream belongs to the caller.
            if (outputfile != null)
            {
                try
                {
                    outputfile.close();
                }
                catch (IOException e)
                {
                    logger.log("exception", 4, e);
                    outputfile = null;
                }
            }
        }

    }

}
