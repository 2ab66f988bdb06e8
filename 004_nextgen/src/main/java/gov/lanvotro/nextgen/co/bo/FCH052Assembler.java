/*
 * Builds the correspondence payload for template DPHHS-HCS-052 for one individual on a case.
 * Metadata comes from COFormsUtility. The form data carries the case number, the individual's
 * name, DOB and id, today's date, and one table of the children that getChildrenRecievingTanfBen
 * returns for the case. A lookup that finds no rows is logged and leaves its part blank, so a
 * document is still returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChildReceivingTanf;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChildReceivingTanfTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;

public class FCH052Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * (non-Javadoc)
	 * 
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(
	 *      gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 * 
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondance) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices = new CoDAOServices();
		COFormsUtility coFormsUtility = new COFormsUtility();
		MetaData metaData = new MetaData();
		// Metadata is derived from the correspondence request first, and only its template id is
		// then overridden.
		metaData = coFormsUtility.getMetaData(coCorrespondance);
		metaData.setTemplateId("DPHHS-HCS-052");// to set template id

		chimesCorrespondence.setMetaData(metaData);
		FormData formData = new FormData();
		formData.setCaseNum(coCorrespondance.getCaseAppNumber());
		Object[] objDcIndv = null;
		try {
			// Only the first element of the returned array is read. A NoDataFoundException leaves
			// objDcIndv null, so the name and DOB come from an empty DcIndvCargo.
			objDcIndv = coDaoServices.getDcIndividualName(coCorrespondance.getIndvId());
		} catch (NoDataFoundException e1) {
			CoDebugger.debugException(e1.getMessage(), e1);
		}
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (objDcIndv != null && objDcIndv.length > 0) {
			dcIndvCargo = (DcIndvCargo) objDcIndv[0];
		}
		formData.setPiName(dcIndvCargo.getName());
		formData.setSystemDate(DateFormatter.dateToString(CoDateFactory.getSqlDate()));

		formData.setPiPersonId(String.valueOf(coCorrespondance.getIndvId()));
		formData.setPiDOB(dcIndvCargo.getDob());
		// All children go into a single ChildReceivingTanfTable. That table is appended to the
		// list obtained from formData only after the child loop finishes.
		List<ChildReceivingTanfTable> childReceivingTanfTableList = formData.getChildReceivingTanf();

		ChildReceivingTanfTable childReceivingTanfTable = new ChildReceivingTanfTable();
		List<ChildReceivingTanf> childReceivingTanfList = childReceivingTanfTable.getChildReceivingTanf();

		try {
			VCoEligIndvAgeTypeAssistCargo[] vcoEligCargo = null;
			try {
				// If the case number is not numeric, the NumberFormatException jumps to the outer
				// catch and no table is added at all. A case with no matching children still gets
				// an empty table.
				vcoEligCargo = coDaoServices.getChildrenRecievingTanfBen(Long.parseLong(coCorrespondance.getCaseAppNumber()));
			} catch (NoDataFoundException e1) {
				CoDebugger.debugException(e1.getMessage(), e1);
			}
			String name = null;
			if (vcoEligCargo != null && vcoEligCargo.length > 0) {
				for (int i = 0; i < vcoEligCargo.length; i++) {
					if (vcoEligCargo[i] != null) {
						// one entry per child
						ChildReceivingTanf childReceivingTanf = new ChildReceivingTanf();
						// Null name parts become empty strings, but both separating spaces stay.
						// So first Ann, no middle name and last Lee gives "Ann  Lee", with two
						// spaces.
						name = (vcoEligCargo[i].getFirstName() != null ? vcoEligCargo[i].getFirstName() : "") + " "
								+ (vcoEligCargo[i].getMidName() != null ? vcoEligCargo[i].getMidName() : "") + " "
								+ (vcoEligCargo[i].getLastName() != null ? vcoEligCargo[i].getLastName() : "");
						childReceivingTanf.setName(name);

						Timestamp ts = null;
						ts = vcoEligCargo[i].getDobDt();
						// Timestamp.toString gives the form "yyyy-mm-dd hh:mm:ss.fffffffff".
						// Splitting on the space keeps only the date part, which DateFormatter
						// then parses and re-renders.
						String str = String.valueOf(ts);
						String[] strArr = str.split(" ");
						try {
							// A ParseException is only logged. This child's DOB stays unset, but
							// the child is still added with a name and id.
							childReceivingTanf.setDOB(DateFormatter.dateToString(DateFormatter.getDateFromString(strArr[0])));
						} catch (ParseException e) {
							CoDebugger.debugException("FCH052Assembler.getChimesCorrespondence() -->ParseException ", e);
						}

						childReceivingTanf.setPersonId(String.valueOf(vcoEligCargo[i].getIndvId()));
						childReceivingTanfList.add(childReceivingTanf);
					}
				}
			}
			childReceivingTanfTable.setChildReceivingTanf(childReceivingTanfList);
			childReceivingTanfTableList.add(childReceivingTanfTable);

		} catch (NumberFormatException e) {
			CoDebugger.debugException("FCH052Assembler.getChimesCorrespondence() -->NumberFormatException ", e);
		} catch (FrameworkException e) {
			CoDebugger.debugException("FCH052Assembler.getChimesCorrespondence() -->FrameworkException ", e);
		} catch (ApplicationException e) {
			CoDebugger.debugException("FCH052Assembler.getChimesCorrespondence() -->ApplicationException ", e);
		}

		/** setting formData details to chimesCorrespondence **/
		chimesCorrespondence.setFormData(formData);

		return chimesCorrespondence;
	}

}
