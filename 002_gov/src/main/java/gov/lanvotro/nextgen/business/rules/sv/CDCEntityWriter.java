/*
 * Copies rules-engine results from the case entity's cdc_services list back onto the service
 * authorization cargo array, changing those cargo objects in place. Each cargo is matched to
 * service entities by case number, service id, child individual id, provider id and service
 * sequence. For each match it copies need and eligibility codes, failure reason, hours and result
 * code, then derives the categorical eligibility switch, the department pay percentage (from
 * categorical eligibility, a failed result or the budget cargo sharing the trace id) and the
 * child's age in years. The constructor stores nothing, so all inputs come through
 * unloadEdIndvCdcAuth.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;

public class CDCEntityWriter {

  //------------------------------------------------------------------------
  // Constructor
  //------------------------------------------------------------------------
  public CDCEntityWriter(IEntity cdcCaseEntity, IEntityFactory entFac) {
  }

  //==========================================================================================
  // Read values from the cdc_services entities of the case into the matching
  // EdIndvCdcServiceAuthCargo entries
  //------------------------------------------------------------------------------------------
  public void unloadEdIndvCdcAuth(IEntity cdcCase,
                                  EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo,
                                  EdEligCdcBudgetCargo[] edEligCdcBudgetCargo,
                                  DcIndvCargo[] dcIndvCargo) throws
      EDBCException, RulesException {

    // The list is read outside the try block, so a failure here is not wrapped in the
    // EDBCException thrown below.
    IRList authEDMList = (IRList) cdcCase.getIRObject("cdc_services");
    int authEDMListSize = authEDMList.size();
    int edIndvCdcServiceAuthCargoLen = 0;
    // A null cargo array leaves the length at 0, so the loops do nothing and no cargo is touched.
    if (edIndvCdcServiceAuthCargo != null) {
      edIndvCdcServiceAuthCargoLen = edIndvCdcServiceAuthCargo.length;
    }
    int childAge = 0;
    long deptPay = 0;
    String serviceRsltCd = null;
    Timestamp dateOfBirth = null;
    Timestamp currentDate = null;
    // The current time is taken once, so every child age in one call uses the same reference date.
    currentDate = new Timestamp(System.currentTimeMillis());
    IEntity serviceEntity = null;
    try {
      for (int i = 0; i < edIndvCdcServiceAuthCargoLen; i++) {
        for (int j = 0; j < authEDMListSize; j++) {
          serviceEntity = (IEntity) authEDMList.get(j);
          // All five keys must be equal; if several entities match one cargo, the last one in list
          // order sets the final values.
          if (serviceEntity.getIRObject("caseNum").longValue() == edIndvCdcServiceAuthCargo[i].
              getCaseNum() && serviceEntity.getIRObject("serviceId").longValue() ==
              edIndvCdcServiceAuthCargo[i].getServiceId() && serviceEntity.getIRObject("indvId").
              longValue() == edIndvCdcServiceAuthCargo[i].getChildIndvId() &&
              serviceEntity.getIRObject("pspId").
              longValue() == edIndvCdcServiceAuthCargo[i].getPspId() &&
              serviceEntity.getIRObject("edServiceSeq").longValue() ==
              edIndvCdcServiceAuthCargo[i].getServiceSeq()) {
            edIndvCdcServiceAuthCargo[i].setNeedRsnCd(serviceEntity.getIRObject("needReason").
                stringValue());
            edIndvCdcServiceAuthCargo[i].setEligCategoryCd(serviceEntity.getIRObject(
                "eligibilityReason").stringValue());
            edIndvCdcServiceAuthCargo[i].setServiceFailureRsn(serviceEntity.getIRObject(
                "failureReasonCd").stringValue().toUpperCase());
            edIndvCdcServiceAuthCargo[i].setAuthHours(serviceEntity.getIRObject("authorizedHours").
                longValue());
            edIndvCdcServiceAuthCargo[i].setNeedHours(serviceEntity.getIRObject("requestedNeedHrs").
                longValue());
            // Upper-casing makes the PS and FL comparisons below independent of the case the rules
            // produced.
            serviceRsltCd = serviceEntity.getIRObject("serviceResultsCd").stringValue().
                toUpperCase();
            if (serviceRsltCd != null) {
              edIndvCdcServiceAuthCargo[i].setServiceRsltCd(serviceRsltCd);
            }
            // Y needs both the categorical flag and a PS result; a categorically eligible child
            // with FL gets N.
            if (serviceEntity.getIRObject("categoricallyEligSw").booleanValue() &&
                serviceRsltCd.equals("PS")) {
              edIndvCdcServiceAuthCargo[i].setCategoryEligSw('Y');
            }
            else {
              edIndvCdcServiceAuthCargo[i].setCategoryEligSw('N');

            }

            // Precedence is categorical PS at 100, then FL at 0 with hours cleared, then the
            // budget percentage.
            if (serviceEntity.getIRObject("categoricallyEligSw").booleanValue() &&
                serviceRsltCd.equals("PS")) {
              edIndvCdcServiceAuthCargo[i].setDeptPayPercentage(100);
            }
            else if (serviceRsltCd.equals("FL")) {
              edIndvCdcServiceAuthCargo[i].setDeptPayPercentage(0);
              edIndvCdcServiceAuthCargo[i].setAuthHours(0);

            }

            else {
              // If several budget entries share the trace id, the last one wins; if none match,
              // the percentage keeps its earlier value.
              for (int n = 0; n < edEligCdcBudgetCargo.length; n++) {
                if (edEligCdcBudgetCargo[n].getEdgTraceId() ==
                    edIndvCdcServiceAuthCargo[i].
                    getEdgTraceId()) {
                  deptPay = edEligCdcBudgetCargo[n].getDeptPayPercent();
                  edIndvCdcServiceAuthCargo[i].setDeptPayPercentage(deptPay);

                }
              }
            }
            // Zero authorized hours always forces zero pay, even after a categorical 100, e.g. PS
            // with 0 hours ends at 0.
            if (edIndvCdcServiceAuthCargo[i].getAuthHours() == 0) {
              edIndvCdcServiceAuthCargo[i].setDeptPayPercentage(0);

            }

            // Insert the age of the individual
            if (dcIndvCargo != null) {
              for (int k = 0; k < dcIndvCargo.length; k++) {
                if (dcIndvCargo[k].getIndvId() == edIndvCdcServiceAuthCargo[i].getChildIndvId()) {
                  dateOfBirth = dcIndvCargo[k].getDobDt();
                  int totalMonths = DateComparisons.getMonthsBetween(currentDate, dateOfBirth);
                  // Age is whole years by integer division, e.g. 30 months gives 2; the else
                  // branch also turns a negative month count into 0.
                  if (totalMonths > 11) {
                    childAge = totalMonths / 12;
                  }
                  else {
                    childAge = 0;
                  }
                  edIndvCdcServiceAuthCargo[i].setIndvAge(childAge);
                }
              }
            }

          }
        }
      }
    }
    catch (Exception e) {
      // Any exception from the loops is rethrown as a minor EDBCException carrying only the
      // original message.
      throw new EDBCException(EDBCException.MINOR, "CDCEntityWriter",
                              "unloadEdIndvCdcAuth: error while populating the case", e.getMessage());
    }

  }

}
