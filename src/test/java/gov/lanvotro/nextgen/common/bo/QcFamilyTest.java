/*
 * Saves a quality control sample request through QASampleBO with one county attached, reads it
 * back by the id the save returned, then tries to save the same request again. The request cargo
 * and the county collection travel together in one map, under "qaSampleRequestCargo" and
 * OfficeConstants.COUNTY_ID. The second save is expected to fail with a validation exception whose
 * message is QC020.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCountyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.QaSampleRequestCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleCountyCollection;
import gov.lanvotro.nextgen.common.util.OfficeConstants;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Quality control: a saved sample request gets its id from the insert, its counties carry that
 * id and load back with it; the same request is refused the second time.
 */
public class QcFamilyTest {

    /**
     * Builds a fresh map and cargo on each call, so the second save carries the same field values
     * but no county collection.
     */
    private static Map request() {
        QaSampleRequestCargo cargo = new QaSampleRequestCargo();
        cargo.setSampleTypeCd("TQ");
        cargo.setSampleYearMonthDt(Timestamp.valueOf("2023-11-01 00:00:00"));
        cargo.setSamplingInterval(7);
        cargo.setStartingNumber(8851L);
        cargo.setAllCountySelectedSw('N');
        Map map = new HashMap();
        map.put("qaSampleRequestCargo", cargo);
        return map;
    }

    @Test
    public void aSavedRequestLoadsBackWithItsCounties() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Counties are removed before requests, and every TQ request is cleared so the first
            // save cannot already count as a repeat.
            con.createStatement().executeUpdate("DELETE FROM QA_SAMPLE_COUNTY WHERE COUNTY_ID = '88'");
            con.createStatement().executeUpdate("DELETE FROM QA_SAMPLE_REQUEST WHERE SAMPLE_TYPE_CD = 'TQ'");
        }
        Map map = request();
        QaSampleCountyCargo county = new QaSampleCountyCargo();
        county.setCountyId("88");
        QaSampleCountyCollection counties = new QaSampleCountyCollection();
        counties.add(county);
        map.put(OfficeConstants.COUNTY_ID, counties);

        QASampleBO bo = new QASampleBO();
        // The generated id comes back as a Long in the returned map under "sampleID".
        long id = (Long) bo.generateSampleRequest(map).get("sampleID");
        QaSampleRequestCustomCargo saved = bo.getSampleDataForSampleId(id);

        assertTrue(id > 0);
        // getStartingNumber returns an object, hence longValue for the comparison with 8851.
        assertEquals(8851L, saved.getQaSampleRequestCargo().getStartingNumber().longValue());
        // The saved counties are expected to load back as a list of their ids.
        assertEquals(Arrays.asList("88"), saved.getSampleCountyList());

        try {
            // Same type, month, interval and starting number as the saved request, so this save is
            // expected to be refused as the same request.
            bo.generateSampleRequest(request());
            fail("the same sample request was saved twice");
        } catch (GenericValidationException e) {
            assertEquals("QC020", e.getMessage());
        }
    }
}
