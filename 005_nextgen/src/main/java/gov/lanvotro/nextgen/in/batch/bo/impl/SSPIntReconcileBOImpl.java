/*
 * Replays stored self-service application XML into application creation and marks the rows that
 * succeed. getPrimaryKeyList and createInSspChimesApplicationsCargoList both select with a cargo
 * whose process switch is "N", the first returning sequence numbers and the second one page
 * bounded by a start-after value and a from/to range. processRecord unmarshals a row's XML, calls
 * SelfServiceAppRegSessionEJBBean, and on a "Success" reply updates that same cargo in memory.
 * write then saves the list in one update call. No method here catches exceptions; they propagate
 * to the caller.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.business.ejb.services.st.CreateApplicationRMBRMCRequest;
import gov.lanvotro.nextgen.business.ejb.services.st.appreg.webserviceentities.Case;
import gov.lanvotro.nextgen.business.ejb.services.st.changealert.webserviceentities.CaseChanges;
import gov.lanvotro.nextgen.common.cargo.custom.InSspChimesApplicationsCargo;
import gov.lanvotro.nextgen.common.collection.custom.InSspChimesApplicationsCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.ejb.business.services.st.appreg.SelfServiceAppRegSessionEJBBean;
import gov.lanvotro.nextgen.in.batch.bo.SSPIntReconcileBO;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

@Named
public class SSPIntReconcileBOImpl implements SSPIntReconcileBO {

  /**
   * @return sequence numbers of the records not yet processed
   * @throws Exception
   */
  @Override
  public List<Long> getPrimaryKeyList() throws Exception {

    List<Long> primaryKeyList = new ArrayList<>();
    InSspChimesApplicationsCollection inSspApplicationsCollection = new
        InSspChimesApplicationsCollection();
    InSspChimesApplicationsCargo inSspChimesApplicationsCargo = new
        InSspChimesApplicationsCargo();
    Object[] params = new Object[1];
    inSspChimesApplicationsCargo.setProcessSw("N");
    params[0] = inSspChimesApplicationsCargo;
    InSspChimesApplicationsCargo[] inSspChimesApplicationsCargoArray = null;
    inSspChimesApplicationsCargoArray =  (InSspChimesApplicationsCargo[])
        inSspApplicationsCollection.select("getPrimaryKeyList", params);

    // Sequence numbers are added in the order the select returns the rows.
    for (InSspChimesApplicationsCargo tempCargo:inSspChimesApplicationsCargoArray) {
      primaryKeyList.add(tempCargo.getSeqNum());
    }

    return primaryKeyList;
  }

  @Override
  public InSspChimesApplicationsCargo processRecord(InSspChimesApplicationsCargo
      inSspChimesApplicationsCargo) throws Exception {

    JAXBContext context;
    String xmlData = inSspChimesApplicationsCargo.getAppXml().toString();
    boolean rmbRmcRequest = false;
    // The request type is chosen by a plain substring test on the raw XML: any occurrence of
    // createApplicationRMBRMCRequest selects the RMB/RMC class, otherwise the document is
    // unmarshalled as a Case.
    if (xmlData.contains("createApplicationRMBRMCRequest")) {
      rmbRmcRequest = true;
      context = JAXBContext.newInstance(CreateApplicationRMBRMCRequest.class);
    } else {
      context = JAXBContext.newInstance(Case.class);
    }
    Unmarshaller unmarshaller = context.createUnmarshaller();
    // Parse with DTDs and external entities disabled
    byte[] byteArray = xmlData.getBytes("UTF-8");
    // The text is encoded as UTF-8 bytes and read through a StAX reader, so the DTD and
    // external-entity settings on the factory below apply to this parse.
    ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);
    XMLInputFactory inputFactory = XMLInputFactory.newInstance();
    inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
    inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
    XMLStreamReader reader = inputFactory.createXMLStreamReader(inputStream);
    Object objreq = unmarshaller.unmarshal(reader);
    SelfServiceAppRegSessionEJBBean selfServiceEjb = new SelfServiceAppRegSessionEJBBean();
    String response = null;
    if (rmbRmcRequest) {
      CreateApplicationRMBRMCRequest aCaseObj = (CreateApplicationRMBRMCRequest) objreq;
      Case aCase = aCaseObj.getCase();
      CaseChanges aCaseChange = aCaseObj.getCaseChanges();
      // The RMB/RMC path needs both the case and its changes; if either is missing no service call
      // is made, response stays null and the method returns null.
      if (null != aCase && null != aCaseChange) {
        response = selfServiceEjb.createApplicationRMBRMC(aCase, aCaseChange);
      }
    } else {
      Case aCaseObj = (Case) objreq;
      if (null != aCaseObj) {
        response = selfServiceEjb.createApplication(aCaseObj);
      }
    }

    // Only a case-insensitive "Success" reply marks and returns the cargo; any other reply,
    // including null, returns null and leaves the cargo unchanged.
    if (response != null && "Success".equalsIgnoreCase(response)) {
      updateSsp(inSspChimesApplicationsCargo, "S");
      return inSspChimesApplicationsCargo;
    } else {
      return null;
    }
  }

  @Override
  public List<InSspChimesApplicationsCargo> createInSspChimesApplicationsCargoList(int pageSize,
      Long startAfterValue, Long fromValue, Long toValue) throws Exception {

    InSspChimesApplicationsCollection inSspApplicationCollection =
        new InSspChimesApplicationsCollection();
    // Parameters are passed by position in this order: filter cargo, page size, start-after key,
    // then the from and to bounds.
    Object[] params = new Object[5];
    InSspChimesApplicationsCargo inSspChimesApplicationsCargo = new InSspChimesApplicationsCargo();
    InSspChimesApplicationsCargo[] inSspChimesApplicationsCargoArray;
    inSspChimesApplicationsCargo.setProcessSw("N");
    params[0] = inSspChimesApplicationsCargo;
    params[1] = pageSize;
    params[2] = startAfterValue;
    params[3] = fromValue;
    params[4] = toValue;
    inSspChimesApplicationsCargoArray = (InSspChimesApplicationsCargo[])
        inSspApplicationCollection.select("findSspByProcess", params);

    // The fixed-size list from Arrays.asList is copied into an ArrayList so the returned list can
    // be added to or shrunk.
    return new ArrayList<>(Arrays.asList(inSspChimesApplicationsCargoArray));

  }

  @Override
  public void write(List<InSspChimesApplicationsCargo> inSspChimesApplicationsCargoList)
      throws Exception {
    InSspChimesApplicationsCollection inSspChimesApplicationsCollection = new
        InSspChimesApplicationsCollection();
    // An empty list skips the update call.
    if (!inSspChimesApplicationsCargoList.isEmpty()) {
      inSspChimesApplicationsCollection.update(inSspChimesApplicationsCargoList);
    }
  }


  /**
   * Sets status indicator, process switch "Y", update user and current timestamp on the cargo in
   * memory only; nothing reaches the database until the cargo is passed to write.
   */
  private void updateSsp(InSspChimesApplicationsCargo inSspChimesApplicationsCargo,
      String statusInd) {

    inSspChimesApplicationsCargo.setStatusInd(statusInd);
    inSspChimesApplicationsCargo.setProcessSw("Y");
    inSspChimesApplicationsCargo.setUpdateUserId("ADMIN");
    inSspChimesApplicationsCargo.setUpdateDt(INUtility.getTimestampNow());

  }


}
