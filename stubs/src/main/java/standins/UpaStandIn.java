package standins;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.BenefitPeriodType;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.GetUPAAmountRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.GetUPAAmountResponse;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.ObjectFactory;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostDirectRecoupmentRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostDirectRecoupmentResponse;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostUPABenefitRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostUPABenefitResponse;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.UPA;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.UPAAmountsType;

/**
 * Stands in for the child support system's UPA service (unreimbursed public assistance, reached
 * through the integration service at setting upa_mule_url; not reachable here): a SOAP 1.1
 * endpoint at /upa (WSDL at /upa?wsdl) for the project's port type UPA.
 * <ul>
 * <li>postUPABenefit and postDirectRecoupment record what they are handed: the request in
 * upa/requests/NNNNNN-&lt;operation&gt;-&lt;case&gt;.xml, and each benefit month in upa/benefits.csv
 * (caseNumber,month,amount,transactionID) or the recoupment in upa/recoupments.csv
 * (caseNumber,amount,transactionID). They answer 0 (Success); a transaction id already taken
 * answers 5000, a request without case number, transaction id or valid amounts (benefit months
 * yyyyMM) answers 9999, and neither is recorded.</li>
 * <li>getUPAAmount answers, per month of the case from startDate to endDate (yyyyMM), the UPA
 * benefit and reduction amounts of the data file upa/amounts.csv that the run fills
 * (caseNumber,month,benefitAmt,reductionAmt), the benefit months posted added to the benefit
 * amount. A bad case number answers 1060, a missing date 3030 / 3050, a start after the end
 * 3070.</li>
 * </ul>
 */
@WebService(endpointInterface = "us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.UPA",
        targetNamespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", serviceName = "UPAService", portName = "UPA")
public class UpaStandIn implements UPA {

    private static final String SERVICE = "upa";
    private static final String NAMESPACE = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us";

    public PostUPABenefitResponse postUPABenefit(PostUPABenefitRequest request) {
        PostUPABenefitResponse answer = new PostUPABenefitResponse();
        answer.setTransactionID(request.getTransactionID());
        try {
            synchronized (UpaStandIn.class) {
                String invalid = invalid(request.getCaseNumber(), request.getTransactionID());
                if (invalid == null && request.getBenefitPeriod().isEmpty()) {
                    invalid = "benefitPeriod is required";
                }
                for (BenefitPeriodType period : request.getBenefitPeriod()) {
                    if (invalid == null && (!StandInData.text(period.getBenefitMonth()).matches("\\d{6}") || amount(period.getTransactionAmt()) == null)) {
                        invalid = "benefitMonth (yyyyMM) and transactionAmt are required in each benefitPeriod";
                    }
                }
                if (invalid != null) {
                    answer.setStatusCode(9999);
                    answer.setStatusDescription(invalid);
                } else if (transactionTaken(request.getTransactionID())) {
                    answer.setStatusCode(5000);
                    answer.setStatusDescription("Transaction " + request.getTransactionID() + " was already posted");
                } else {
                    StandInData.record(SERVICE, "postUPABenefit-" + request.getCaseNumber(), xml("postUPABenefitRequest", PostUPABenefitRequest.class, request));
                    for (BenefitPeriodType period : request.getBenefitPeriod()) {
                        StandInData.appendCsv(SERVICE, "benefits.csv", request.getCaseNumber().trim(), period.getBenefitMonth().trim(),
                                amount(period.getTransactionAmt()).toPlainString(), request.getTransactionID().trim());
                    }
                    answer.setStatusCode(0);
                    answer.setStatusDescription("Success");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }

    public PostDirectRecoupmentResponse postDirectRecoupment(PostDirectRecoupmentRequest request) {
        PostDirectRecoupmentResponse answer = new PostDirectRecoupmentResponse();
        answer.setTransactionID(request.getTransactionID());
        try {
            synchronized (UpaStandIn.class) {
                String invalid = invalid(request.getCaseNumber(), request.getTransactionID());
                if (invalid == null && amount(request.getTransactionAmount()) == null) {
                    invalid = "transactionAmount is required";
                }
                if (invalid != null) {
                    answer.setStatusCode(9999);
                    answer.setStatusDescription(invalid);
                } else if (transactionTaken(request.getTransactionID())) {
                    answer.setStatusCode(5000);
                    answer.setStatusDescription("Transaction " + request.getTransactionID() + " was already posted");
                } else {
                    StandInData.record(SERVICE, "postDirectRecoupment-" + request.getCaseNumber(),
                            xml("postDirectRecoupmentRequest", PostDirectRecoupmentRequest.class, request));
                    StandInData.appendCsv(SERVICE, "recoupments.csv", request.getCaseNumber().trim(),
                            amount(request.getTransactionAmount()).toPlainString(), request.getTransactionID().trim());
                    answer.setStatusCode(0);
                    answer.setStatusDescription("Success");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }

    public GetUPAAmountResponse getUPAAmount(GetUPAAmountRequest request) {
        GetUPAAmountResponse answer = new GetUPAAmountResponse();
        answer.setTransactionID(request.getTransactionID());
        String caseNumber = StandInData.text(request.getCaseNumber());
        String start = StandInData.text(request.getStartDate());
        String end = StandInData.text(request.getEndDate());
        if (!caseNumber.matches("\\d{1,10}")) {
            answer.setStatusCode(1060);
            answer.setStatusDescription("Case number must be numeric and have a length of 10 characters or less");
        } else if (!start.matches("\\d{6}")) {
            answer.setStatusCode(3030);
            answer.setStatusDescription("Start Date is required (yyyyMM)");
        } else if (!end.matches("\\d{6}")) {
            answer.setStatusCode(3050);
            answer.setStatusDescription("End Date is required (yyyyMM)");
        } else if (start.compareTo(end) > 0) {
            answer.setStatusCode(3070);
            answer.setStatusDescription("Start Date cannot be after the End Date");
        } else {
            try {
                Map<String, BigDecimal[]> months = new TreeMap<String, BigDecimal[]>();
                for (String[] row : StandInData.readCsv(SERVICE, "amounts.csv")) {
                    add(months, caseNumber, start, end, row, StandInData.cell(row, 2), StandInData.cell(row, 3));
                }
                for (String[] row : StandInData.readCsv(SERVICE, "benefits.csv")) {
                    add(months, caseNumber, start, end, row, StandInData.cell(row, 2), "0");
                }
                for (Map.Entry<String, BigDecimal[]> month : months.entrySet()) {
                    UPAAmountsType amounts = new UPAAmountsType();
                    amounts.setRequestedMonth(month.getKey());
                    amounts.setUpaBenefitAmt(month.getValue()[0].toPlainString());
                    amounts.setUpaReductionAmt(month.getValue()[1].toPlainString());
                    answer.getUpaAmounts().add(amounts);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            answer.setStatusCode(0);
            answer.setStatusDescription("Success");
        }
        return answer;
    }

    private static void add(Map<String, BigDecimal[]> months, String caseNumber, String start, String end, String[] row,
            String benefit, String reduction) {
        String month = StandInData.cell(row, 1);
        if (!caseNumber.equals(StandInData.cell(row, 0)) || month.compareTo(start) < 0 || month.compareTo(end) > 0) {
            return;
        }
        BigDecimal[] amounts = months.get(month);
        if (amounts == null) {
            amounts = new BigDecimal[] { BigDecimal.ZERO, BigDecimal.ZERO };
            months.put(month, amounts);
        }
        amounts[0] = amounts[0].add(amount(benefit) == null ? BigDecimal.ZERO : amount(benefit));
        amounts[1] = amounts[1].add(amount(reduction) == null ? BigDecimal.ZERO : amount(reduction));
    }

    private static String invalid(String caseNumber, String transactionId) {
        if (!StandInData.text(caseNumber).matches("\\d{1,10}")) {
            return "caseNumber must be numeric, at most 10 digits";
        }
        if (StandInData.text(transactionId).length() == 0) {
            return "transactionID is required";
        }
        return null;
    }

    private static boolean transactionTaken(String transactionId) throws IOException {
        for (String file : new String[] { "benefits.csv", "recoupments.csv" }) {
            for (String[] row : StandInData.readCsv(SERVICE, file)) {
                if (transactionId.trim().equals(row[row.length - 1])) {
                    return true;
                }
            }
        }
        return false;
    }

    private static BigDecimal amount(String value) {
        try {
            return new BigDecimal(StandInData.text(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static <T> String xml(String element, Class<T> type, T value) throws Exception {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(ObjectFactory.class).createMarshaller().marshal(new JAXBElement<T>(new QName(NAMESPACE, element), type, value), xml);
        return xml.toString();
    }
}
