/*
 * Builds the notice data for code DC-TANF-200, the response to a TANF good cause request for the
 * individual on the correspondence. The first good cause record decides the outcome. A switch of
 * 'Y' marks the request approved and adds the person's name, plus a manual closure date when one
 * is among the request's manual data values. Any other switch value marks the request denied. If
 * the lookup returns null, neither flag is set. Any exception is logged, and the good cause block
 * is still attached with whatever was set before the failure.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TanfGoodCauseReqResp;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

public class NCH032Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * @throws CoException
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {


		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDAOServices = new CoDAOServices();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"DC-TANF-200");
		chimesCorrespondence.setMetaData(metaData);
		Object[] vCoManualDataValuesCargoArr = null;
		NoticeData noticeData = new NoticeData();
		TanfGoodCauseReqResp tanfGoodCauseReqResp = new TanfGoodCauseReqResp();
		WcEmpPlanCargo[] wcEmpPlanCargoArr = new WcEmpPlanCargo[1];
		try {
			wcEmpPlanCargoArr = coDAOServices.getTANFGoodCause(coCorrespondence.getIndvId());
			if(wcEmpPlanCargoArr!= null){
				// Only the first record is checked. An empty array throws here and is caught
				// below, leaving both flags unset.
				if(wcEmpPlanCargoArr[0].getGoodCauseSw()=='Y'){
					tanfGoodCauseReqResp.setDisplayGoodCauseApprvd(true );
					Object[] personName = coDAOServices.getDcIndividualName(coCorrespondence.getIndvId());
					// The manual closure date is read only inside this block, so when no name
					// record is found the closure date is also left unset even though the approved
					// flag is already set.
					if (null != personName && personName.length > 0) {
					DcIndvCargo dcIndv = (DcIndvCargo) personName[0];
					// Null name parts become empty strings while the three separating spaces
					// remain.
					String person = (dcIndv.getFirstName() == null ? ""
							: dcIndv.getFirstName())
							+ " "
							+ (dcIndv.getMidName() == null ? "" : dcIndv
									.getMidName())
							+ " "
							+ (dcIndv.getLastName() == null ? "" : dcIndv
									.getLastName())
							+ " "
							+ (dcIndv.getSufxName() == null ? "" : dcIndv
									.getSufxName());
					tanfGoodCauseReqResp.setPersonName(person);
					vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
					VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
					if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0){
					vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
					// Every entry is checked, so if ManualClosureDate appears more than once, the
					// last one is the value kept.
					for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++)
					{
						vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
						
						if("ManualClosureDate".equals(vCoManualDataValuesCargo.getFieldName())){
							tanfGoodCauseReqResp.setManualClosureDate(DateFormatter.dateToString(DateFormatter.getDateFromString(vCoManualDataValuesCargo.getFieldContent())));
						}
						

					}
					}
					}
				}else{
					tanfGoodCauseReqResp.setDisplayGoodCauseDenied(true);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(
					"Error while fetching details for TANF Good Cause Request Response",
					e);
		}

		
		// The good cause block is attached on every path, including after a caught exception.
		noticeData.setTanfGoodCauseReqResp(tanfGoodCauseReqResp);

		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}

}
