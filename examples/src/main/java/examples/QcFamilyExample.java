/*
 * Clears this example's earlier sample requests, then saves two new ones through QASampleBO. Each
 * is read back by the id it returned, and the stored request is printed with its claim type,
 * county and worker lists. The cleanup finds its rows by sample type CL or FP and starting number
 * 9151, values that request() always sets. Saving the FP request a second time with identical
 * values reaches the duplicate check. request() builds the map shape both saves use: a cargo under
 * "qaSampleRequestCargo", with any lists added by the caller.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.QASampleBO;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimTypeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCountyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleWorkersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.QaSampleRequestCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleClaimTypeCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleCountyCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleWorkersCollection;
import gov.lanvotro.nextgen.common.util.OfficeConstants;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Quality control: the sample request screen. Saves two sample requests, one limited to claim
 * types, counties and a worker and one over everything (QASampleBO.generateSampleRequest), and loads
 * each back by its new sample id (getSampleDataForSampleId); then the same request once more (the
 * duplicate check) and a sample id that is not on file.
 */
public class QcFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			// The child tables are cleared first and QA_SAMPLE_REQUEST last, so this subquery
			// still finds the sample ids when each child table is cleared.
			String mine = "SELECT SAMPLE_ID FROM QA_SAMPLE_REQUEST WHERE SAMPLE_TYPE_CD IN ('CL', 'FP') AND STARTING_NUMBER = 9151";
			for (String table : new String[] { "QA_SAMPLE_CLAIM_TYPE", "QA_SAMPLE_COUNTY", "QA_SAMPLE_WORKERS", "QA_SAMPLE_REQUEST" })
			{
				try (Statement st = con.createStatement())
				{
					st.executeUpdate("DELETE FROM " + table + " WHERE SAMPLE_ID IN (" + mine + ")");
				}
			}
		}
		QASampleBO bo = new QASampleBO();

		// 'N' goes into the claim type, county and worker switches, while the lists built below
		// carry the chosen values; claim reason and status stay 'Y'.
		Map limited = request("CL", 'N');
		QaSampleClaimTypeCollection types = new QaSampleClaimTypeCollection();
		for (String type : new String[] { "IPV", "AE" })
		{
			QaSampleClaimTypeCargo cargo = new QaSampleClaimTypeCargo();
			cargo.setClaimType(type);
			types.add(cargo);
		}
		QaSampleCountyCollection counties = new QaSampleCountyCollection();
		for (String county : new String[] { "08", "09" })
		{
			QaSampleCountyCargo cargo = new QaSampleCountyCargo();
			cargo.setCountyId(county);
			counties.add(cargo);
		}
		QaSampleWorkersCollection workers = new QaSampleWorkersCollection();
		QaSampleWorkersCargo worker = new QaSampleWorkersCargo();
		worker.setWorkerId("91301");
		workers.add(worker);
		limited.put(OfficeConstants.CLAIM_TYPE, types);
		limited.put(OfficeConstants.COUNTY_ID, counties);
		limited.put(OfficeConstants.WORKER_NAME, workers);
		// The returned map's "sampleID" is cast to Long and unboxed, so a missing entry would
		// throw NullPointerException here.
		long claims = (Long) bo.generateSampleRequest(limited).get("sampleID");
		// The FP request puts 'Y' in every switch and adds no lists, which matches the "(empty:
		// all)" note printed below.
		long food = (Long) bo.generateSampleRequest(request("FP", 'Y')).get("sampleID");

		for (long id : new long[] { claims, food })
		{
			QaSampleRequestCustomCargo saved = bo.getSampleDataForSampleId(id);
			QaSampleRequestCargo req = saved.getQaSampleRequestCargo();
			System.out.println("sample " + id + ": type " + req.getSampleTypeCd() + ", month " + req.getSampleYearMonthDt()
					+ ", every " + req.getSamplingInterval() + " from " + req.getStartingNumber() + "; claim types "
					+ saved.getClaimTypeList() + ", counties " + saved.getSampleCountyList() + ", workers "
					+ saved.getSampleWorkerList() + " (empty: all)");
		}

		System.out.println("-- mistakes the code checks --");
		try
		{
			// Same type, month, interval and starting number as the FP request just saved, so this
			// is the duplicate the catch expects as GenericValidationException.
			bo.generateSampleRequest(request("FP", 'Y'));
		}
		catch (GenericValidationException e)
		{
			System.out.println("the FP request saved again -> validation error " + e.getMessage());
		}
		// Id 0 is not one this example stored; the print relies on getSampleDataForSampleId
		// returning a cargo rather than null.
		System.out.println("sample 0 -> request " + bo.getSampleDataForSampleId(0L).getQaSampleRequestCargo());
	}

	static Map request(String type, char all)
	{
		QaSampleRequestCargo cargo = new QaSampleRequestCargo();
		cargo.setSampleTypeCd(type);
		// Fixed month and request dates keep each run's values identical, so the cleanup query
		// always matches the previous run's rows.
		cargo.setSampleYearMonthDt(Timestamp.valueOf("2024-03-01 00:00:00"));
		cargo.setSamplingInterval(25);
		cargo.setStartingNumber(9151L);
		cargo.setAllClaimtypeSelectedSw(all);
		cargo.setAllClaimreasonSelectedSw('Y');
		cargo.setAllClaimstatusSelectedSw('Y');
		cargo.setAllCountySelectedSw(all);
		cargo.setAllWorkerSelectedSw(all);
		cargo.setRequestDt(Timestamp.valueOf("2024-03-15 00:00:00"));
		Map map = new HashMap();
		map.put("qaSampleRequestCargo", cargo);
		return map;
	}
}
