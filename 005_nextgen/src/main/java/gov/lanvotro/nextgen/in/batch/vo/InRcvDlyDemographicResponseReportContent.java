/*
 * Holds one daily demographic response file as a header record, a list of response records and a
 * trailer record. The response list is created on first read, so readers get a non-null list.
 * Serializable, with a fixed serialVersionUID of 1.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEBTDemographicResponseBeanIOHeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEBTDemographicResponseBeanIORecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEBTDemographicResponseBeanIOTrailerRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InRcvDlyDemographicResponseReportContent implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<InRcvDlyEBTDemographicResponseBeanIORecord> responseRecordsList;

    private InRcvDlyEBTDemographicResponseBeanIOHeaderRecord headerRec;

    private InRcvDlyEBTDemographicResponseBeanIOTrailerRecord trailerRec;

    /**
     * @return the responseRecordsList
     */
    public List<InRcvDlyEBTDemographicResponseBeanIORecord> getResponseRecordsList() {
        // Starts an empty ArrayList the first time it is read; after setResponseRecordsList(null)
        // the next read creates a new one again.
        if (null == responseRecordsList) {
            responseRecordsList = new ArrayList<>();
        }
        return responseRecordsList;
    }

    /**
     * @param responseRecordsList the responseRecordsList to set
     */
    public void setResponseRecordsList(List<InRcvDlyEBTDemographicResponseBeanIORecord> responseRecordsList) {
        this.responseRecordsList = responseRecordsList;
    }

	public InRcvDlyEBTDemographicResponseBeanIOHeaderRecord getHeaderRec() {
		return headerRec;
	}

	public void setHeaderRec(InRcvDlyEBTDemographicResponseBeanIOHeaderRecord headerRec) {
		this.headerRec = headerRec;
	}

	public InRcvDlyEBTDemographicResponseBeanIOTrailerRecord getTrailerRec() {
		return trailerRec;
	}

	public void setTrailerRec(InRcvDlyEBTDemographicResponseBeanIOTrailerRecord trailerRec) {
		this.trailerRec = trailerRec;
	}

	/**
	 * Static accessor that returns the fixed serial id, which is 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// Labels the trailer as trailorRec and reads the list field directly, so an unread list
		// prints as null.
		return "InRcvDlyDemographicResponseReportContent [responseRecordsList=" + responseRecordsList + ", headerRec="
				+ headerRec + ", trailorRec=" + trailerRec + "]";
	}

}
