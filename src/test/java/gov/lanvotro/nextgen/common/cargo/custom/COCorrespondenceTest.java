package gov.lanvotro.nextgen.common.cargo.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The check DocumentBuilder makes before it builds a notice's print string: a request names a
 * document, and a case or application request also names its case/application or a provider.
 */
public class COCorrespondenceTest {

    private static COCorrespondence request(String docId, char caseAppFlag, String caseAppNumber, long providerId) {
        COCorrespondence co = new COCorrespondence();
        co.setDocId(docId);
        co.setCaseAppFlag(caseAppFlag);
        co.setCaseAppNumber(caseAppNumber);
        co.setProviderId(providerId);
        return co;
    }

    @Test
    public void aRequestWithoutDocumentIsRejected() {
        assertFalse(request(" ", 'C', "1000123", 0).validateRequest());
    }

    @Test
    public void aCaseRequestNeedsACaseNumberOrAProvider() {
        assertFalse(request("FXX001", 'C', "0", 0).validateRequest());
        assertTrue(request("FXX001", 'C', "0", 4711).validateRequest());
        assertTrue(request("FXX001", 'C', "1000123", 0).validateRequest());
        assertTrue(request("NCH049", 'L', null, 0).validateRequest());
    }
}
