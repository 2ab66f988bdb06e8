package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;

import org.junit.Test;

import standins.StandInData;
import standins.StandIns;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.BenefitPeriodType;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.GetUPAAmountRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.GetUPAAmountResponse;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostDirectRecoupmentRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostUPABenefitRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.UPA;

/**
 * The UPA endpoint published on 127.0.0.1 with its WSDL and called over SOAP for each operation; it
 * forwards (upa.enabled YES) to the UPA stand-in. The amounts of case 9501 come from the stand-in's
 * upa/amounts.csv and are kept in IN_UPA_REQUEST; the posts reach the stand-in's files; a repeated
 * transaction is answered 5000 and recorded as UPA5000, a request without case number is not forwarded.
 */
public class InSndDlyUPARequestBalanceTest {

    /**
     * Target namespace of the service; together with the service name it must match the published
     * WSDL, or Service.create cannot find the service.
     */
    private static final String NS = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us";

    @Test
    public void answersEachOperationOverSoap() throws Exception {
        CommonRun.sql("InSndDlyUPARequestBalance");
        File upa = StandInData.dir("upa");
        // Removing the post output files means the later read of recoupments.csv holds only this
        // run's line.
        new File(upa, "benefits.csv").delete();
        new File(upa, "recoupments.csv").delete();
        // Case 9501 gets two months, and the 9502 row lies outside the queried case.
        Files.write(new File(upa, "amounts.csv").toPath(), "9501,202101,150.00,25.00\n9501,202102,150.00,0\n9502,202101,99,0\n"
                .getBytes("UTF-8"));
        StandIns standIns = StandIns.start(true, false, false);
        Endpoint endpoint = UPAEndpointPublisher.publish(UPAEndpointPublisher.DEFAULT_ADDRESS);
        try {
            // The port is built from the WSDL the endpoint serves, so publish must come first.
            UPA port = Service.create(new URL(UPAEndpointPublisher.DEFAULT_ADDRESS + "?wsdl"), new QName(NS, "UPAService"))
                    .getPort(UPA.class);

            PostUPABenefitRequest benefit = new PostUPABenefitRequest();
            benefit.setCaseNumber("9501");
            benefit.setTransactionID("95011");
            BenefitPeriodType period = new BenefitPeriodType();
            period.setBenefitMonth("202102");
            period.setTransactionAmt("80.00");
            benefit.getBenefitPeriod().add(period);
            assertEquals(0, port.postUPABenefit(benefit).getStatusCode());

            GetUPAAmountRequest amount = new GetUPAAmountRequest();
            amount.setCaseNumber("9501");
            amount.setStartDate("202101");
            amount.setEndDate("202102");
            GetUPAAmountResponse amounts = port.getUPAAmount(amount);
            assertEquals(2, amounts.getUpaAmounts().size());
            // Month 202102 is stored as 230, the file's 150.00 plus the 80.00 just posted, so the
            // benefit post has to stay ahead of this query; 202101 keeps 150 and collections of
            // 25.
            assertEquals("[9501:202101:150:25, 9501:202102:230:0]", CommonRun.rows("SELECT CASE_NUM, BENEFIT_MONTH,"
                    + " UPA_BENEFITS, CS_COLLECTIONS FROM IN_UPA_REQUEST WHERE CASE_NUM = 9501 ORDER BY BENEFIT_MONTH").toString());

            PostDirectRecoupmentRequest recoupment = new PostDirectRecoupmentRequest();
            recoupment.setCaseNumber("9501");
            recoupment.setTransactionID("95012");
            recoupment.setTransactionAmount("40.00");
            assertEquals(0, port.postDirectRecoupment(recoupment).getStatusCode());
            // The post writes case, amount and transaction ID as one line.
            assertEquals("9501,40.00,95012\n", CommonRun.read(new File(upa, "recoupments.csv")));

            // the same transaction again: refused as a duplicate, recorded by the endpoint
            assertEquals(5000, port.postDirectRecoupment(recoupment).getStatusCode());
            assertEquals("[UPA5000:Duplicate transaction sent for UPA for case 9501]", CommonRun.rows("SELECT"
                    + " EXCEPTION_SUMMARY, EXCEPTION_DETAIL FROM FW_ERROR_LOG WHERE EXCEPTION_DETAIL LIKE '%case 9501'").toString());

            // no case number: not forwarded, nothing kept
            amount.setCaseNumber("");
            // An empty case number returns no amounts, and the count of 2 below shows no row was
            // added.
            assertEquals(0, port.getUPAAmount(amount).getUpaAmounts().size());
            assertEquals("[2]", CommonRun.rows("SELECT COUNT(*) FROM IN_UPA_REQUEST WHERE CASE_NUM = 9501").toString());
        } finally {
            endpoint.stop();
            standIns.stop();
        }
    }
}
