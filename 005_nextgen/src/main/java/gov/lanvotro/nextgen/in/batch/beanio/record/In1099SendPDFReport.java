/*
 * Holds a report's header values (program, report and system identifiers, description, author and
 * sort order), date strings, a list of In1099SendReportData detail rows, and a total amount and
 * record count. Callers fill it through setters and read it through getters, and toString renders
 * every field for logging. The totals are stored as given and are not computed from the rows.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class In1099SendPDFReport
{

    /**
     * Starts as an empty synchronized list presized to 50. The capacity only avoids early resizing
     * and does not limit how many rows it can hold.
     */
    private List<In1099SendReportData> sendReportData = Collections.synchronizedList( new ArrayList<In1099SendReportData>( 50 ) );
    private String dateTime;
    private String programId;
    private String reportId;
    private String dName;
    private String reportDescription;
    private String changedBy;
    private String systemName;
    private String reportName;
    private String sortSequence;
    private String by;
    private String dateChanged;
    /**
     * totalAmount is text and totalRecords is a separate int. Neither changes when rows are added,
     * so with 3 rows added and totalRecords never set, it still reads back as 0.
     */
    private String totalAmount;
    private int totalRecords;

    public List<In1099SendReportData> getSendReportData()
    {
        return sendReportData;
    }

    public void setSendReportData( List<In1099SendReportData> sendReportData )
    {
        this.sendReportData = sendReportData;
    }

    public String getProgramId()
    {
        return programId;
    }

    public int getTotalRecords()
    {
        return totalRecords;
    }

    public void setTotalRecords( int totalRecords )
    {
        this.totalRecords = totalRecords;
    }

    public String getDateTime()
    {
        return dateTime;
    }

    public void setDateTime( String dateTime )
    {
        this.dateTime = dateTime;
    }

    public String getDateChanged()
    {
        return dateChanged;
    }

    public void setDateChanged( String dateChanged )
    {
        this.dateChanged = dateChanged;
    }

    /**
     * The parameter is named program, but the value is stored in programId.
     */
    public void setProgramId( String program )
    {
        this.programId = program;
    }

    public String getReportId()
    {
        return reportId;
    }

    public void setReportId( String reportId )
    {
        this.reportId = reportId;
    }

    public String getdName()
    {
        return dName;
    }

    public void setdName( String dName )
    {
        this.dName = dName;
    }

    public String getReportDescription()
    {
        return reportDescription;
    }

    public void setReportDescription( String reportDescription )
    {
        this.reportDescription = reportDescription;
    }

    public String getChangedBy()
    {
        return changedBy;
    }

    public void setChangedBy( String changedBy )
    {
        this.changedBy = changedBy;
    }

    public String getSystemName()
    {
        return systemName;
    }

    public void setSystemName( String systemName )
    {
        this.systemName = systemName;
    }

    public String getReportName()
    {
        return reportName;
    }

    public void setReportName( String reportName )
    {
        this.reportName = reportName;
    }

    public String getSortSequence()
    {
        return sortSequence;
    }

    public void setSortSequence( String sortSequence )
    {
        this.sortSequence = sortSequence;
    }

    public String getTotalAmount()
    {
        return totalAmount;
    }

    public void setTotalAmount( String totalAmount )
    {
        this.totalAmount = totalAmount;
    }

    public String getBy()
    {
        return by;
    }

    public void setBy( String by )
    {
        this.by = by;
    }

    @Override public String toString()
    {
        // Concatenation prints null fields as "null" and prints the list through its own toString.
        // Each row appears through Object.toString, because In1099SendReportData does not override
        // it. The label in the output reads In1099SendReport, the same as in that other class's
        // toString.
        return "In1099SendReport [sendReportData=" + sendReportData + ", dateTime=" + dateTime + ", programId=" + programId + ", reportId=" + reportId + ", dName=" + dName + ", reportDescription=" + reportDescription + ", changedBy=" + changedBy + ", systemName=" + systemName + ", reportName=" + reportName + ", sortSequence=" + sortSequence + ", by=" + by + ", dateChanged=" + dateChanged + ", totalAmount=" + totalAmount + ", totalRecords=" + totalRecords + "]";
    }

}
