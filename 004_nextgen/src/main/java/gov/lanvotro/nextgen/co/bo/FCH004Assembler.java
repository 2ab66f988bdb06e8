/*
 * Builds the ChimesCorrespondence for the FCH004 template. The metadata comes from the
 * correspondence with its template id overwritten, and the form data carries the case number plus
 * the name and id of the individual found for the correspondence's individual id. A failed
 * individual lookup is only logged and does not stop the form, which is still returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class FCH004Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * @param coCorrespondence
	 * @return ChimesCorrespondence object
	 * @throws CoException
	 *             This method provides the data required for generating the form FCH004
	 */

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		// The common metadata is built from the correspondence first, and only its template id is
		// replaced for this form.
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCSSNAP-004");
		chimesCorrespondence.setMetaData(metaData);

		FormData formData = new FormData();

		// Sets Case Number
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());

		// Sets selected person Name
		Object[] dcIndvCargoArr = null;
		try {

			dcIndvCargoArr = coDAOServices.getDcIndividual(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		// Only the first returned record is used. When the lookup found nothing, the name and id
		// below are read from this fresh cargo, whatever its getters return by default.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
		formData.setSelectedPersonName(
				String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		formData.setSelectedPersonPersonId(String.valueOf(dcIndvCargo.getIndvId()));

		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}
}
