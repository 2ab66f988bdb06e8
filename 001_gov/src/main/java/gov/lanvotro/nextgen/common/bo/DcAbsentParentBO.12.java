package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DcAbsentParentBO extends AbstractBO{
	
	/**
	 * Runs only when a cargo is given and the request carries a non-empty "newChildren" value.
	 * Otherwise nothing is added.
	 */
	public void insertAssocForNewlySelectedChildren(Map request,
			DcAbsentParentsCollection assocAbsParentsColl,
			DcAbsentParentsCollection existingParentsColl, DcChildAbsntDetailsCargo apCargo)
					throws Exception {

		if(null != apCargo &&
				null != request.get("newChildren") && 
				!((String)request.get("newChildren")).isEmpty()){

			// Add all the child-parent records for each of the newly selected children
			DcChildAbsntDetailsCargo childApCargo = (DcChildAbsntDetailsCargo)apCargo.clone();
			String newlySelectedChildren = (String)request.
					get("newChildren");

			childApCargo.setChildIdList(newlySelectedChildren);
			String[] childList = newlySelectedChildren.split(",");
			addEachChildParentRecordInEditMode(childApCargo, assocAbsParentsColl, 
					existingParentsColl, new DcChildAbsntDetailsCollection());

		}
	}

	/**
	 * Returns the same collection it was given, possibly with some void switches reset to 'N'.
	 * Null or empty input is returned unchanged with no lookups.
	 */
	public DcAbsentParentsCollection processForDeletedDynaRows(Map request, String selectedIndvs,
			DcAbsentParentsCollection existingParents) throws FrameworkException, ApplicationException, CloneNotSupportedException {

		if(null != existingParents && !existingParents.isEmpty()){
			// Holds the sequence numbers of parents marked void ('Y'). Parents with any other
			// switch value are left out.
			List<Long> deletedParents = new ArrayList<Long>();
			for(DcAbsentParentsCargo existingParent:existingParents.getResults()){
				if(existingParent.getVoidSw() == 'Y'){
					deletedParents.add(existingParent.getAbsentParentSeqNum());
				}
			}

			DcChildAbsntDetailsCollection assocColl = new DcChildAbsntDetailsCollection();

			Object[] params = {(Object)deletedParents};
			DcChildAbsntDetailsCargo[] assocCargoArr = (DcChildAbsntDetailsCargo[])assocColl.select(
					"findByAbsentParentSeqNumList",  params);

			// With no stored links for the voided parents, there is nothing to keep or delete.
			if(null != assocCargoArr && assocCargoArr.length > 0){

				String deselectedIndvs = null;
				if(null != request.get("deselectedChildren") 
						&& !((String)request.get("deselectedChildren")).isEmpty()){
					deselectedIndvs = ((String)request.get("deselectedChildren"));
				}else{
					deselectedIndvs = "";
				}

				// A null selection is treated as empty, so no child counts as selected.
				if(null == selectedIndvs){
					selectedIndvs = "";
				}

				// Deleted parents that are still linked to children outside the selected and deselected lists
				Set<Long> deletedParentsWithOtherAssoc = new HashSet<Long>();

				for(DcChildAbsntDetailsCargo assocCargo:assocCargoArr){
					// A child id of 0 is skipped. Such a link never keeps a parent active.
					if(assocCargo.getChildIndvId()!= 0
							&& deselectedIndvs.indexOf(String.valueOf(assocCargo.getChildIndvId())) == -1
							&& selectedIndvs.indexOf(String.valueOf(assocCargo.getChildIndvId())) == -1){
						deletedParentsWithOtherAssoc.add(assocCargo.getAbsentParentSeqNum());
					}
				}

				// Such parents stay active; only their links to the selected children are removed
				for(DcAbsentParentsCargo existingParent:existingParents.getResults()){
					if(deletedParentsWithOtherAssoc.contains(existingParent.getAbsentParentSeqNum())){
						existingParent.setVoidSw('N');
					}
				}

				// Reuses the collection to hold only the links to be deleted.
				assocColl.clear();

				for(DcChildAbsntDetailsCargo assocCargo:assocCargoArr){
					// Deletes only links from retained parents to selected children. Links to
					// other children stay.
					if(assocCargo.getChildIndvId()!= 0
							&& deletedParentsWithOtherAssoc.contains(assocCargo.getAbsentParentSeqNum())
							&& selectedIndvs.indexOf(String.valueOf(assocCargo.getChildIndvId())) != -1){
						// Clones are added, so the deleted entries are separate objects from the
						// selected array.
						assocColl.add(assocCargo.clone());
					}
				}

				if(!assocColl.isEmpty()){					
					assocColl.delete(assocColl);					
				}
			}
		}
		return existingParents;
	}

	/**
	 * Each id in clientIdList must parse as a long, or Long.valueOf throws NumberFormatException.
	 * Names are joined with commas, and a name already in a list is not added again.
	 */
	private void checkIfExemptionReasonExists(String[] clientIdList, DcChildAbsntDetailsCargo apCargo, Map request) throws GenericValidationException, FrameworkException, ApplicationException {

		String childList1 = "";
		String childList2 = "";
		String childListWithNoInfo = "";
		String childListWithInfo = "";
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();

		for (int i = 0; i < clientIdList.length; i++) {
			DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
			tempCargo.setChildIndvId(Long.valueOf(clientIdList[i]));
			tempCargo.setCaseNum(apCargo.getCaseNum());
			// Blank, single-space and null reasons skip the stored-record lookup for reason 1.
			if (null != apCargo.getExemptionRsn1()
					&& !"".equals(apCargo
							.getExemptionRsn1())
							&& !" ".equals(apCargo.getExemptionRsn1())) {

				Object[] params = { (Object) tempCargo };
				DcChildAbsntDetailsCargo[] childArr = (DcChildAbsntDetailsCargo[]) childCollection
						.select("findByChildIndvId",
								params);
				// Cleared after each select, so the next lookup starts from an empty collection.
				childCollection.clear();
				for (DcChildAbsntDetailsCargo temp : childArr) {
					if (temp.getChildIndvId() == Long
							.valueOf(clientIdList[i])
							&& null != temp.getExemptionRsn1()
							&& !("NON".equals(apCargo
									.getExemptionRsn1()) && "NON"
									.equals(temp.getExemptionRsn1()))) {
						final String childName = findName(request, Long
								.valueOf(clientIdList[i]));
						if ("".equals(childList1)) {
							childList1 = childList1 + childName;
						} else if (childList1.indexOf(childName) == -1) {
							childList1 = childList1 + ","
									+ childName;
						}
					}
				}

			}
			if (null != apCargo.getExemptionRsn2()
					&& !"".equals(apCargo
							.getExemptionRsn2())
							&& !" ".equals(apCargo.getExemptionRsn2())) {

				Object[] params = { (Object) tempCargo };
				DcChildAbsntDetailsCargo[] childArr = (DcChildAbsntDetailsCargo[]) childCollection
						.select("findByChildIndvId",
								params);
				childCollection.clear();
				for (DcChildAbsntDetailsCargo temp : childArr) {
					if (temp.getChildIndvId() == Long
							.valueOf(clientIdList[i])
							&& null != temp.getExemptionRsn2()
							&& !("NON".equals(apCargo
									.getExemptionRsn2()) && "NON"
									.equals(temp.getExemptionRsn2()))) {
						final String childName = findName(request, Long
								.valueOf(clientIdList[i]));
						if ("".equals(childList2))
							childList2 = childList2 + childName;
						else if (childList2.indexOf(childName) == -1)
							childList2 = childList2 + ","
									+ childName;
					}
				}

			}
			if (null != apCargo.getAbsentPrntInfoPrvdSw()) {

				Object[] params = { (Object) tempCargo };
				DcChildAbsntDetailsCargo[] childArr = (DcChildAbsntDetailsCargo[]) childCollection
						.select("findByChildIndvId",
								params);
				childCollection.clear();
				for (DcChildAbsntDetailsCargo temp : childArr) {

					if (temp.getChildIndvId() == Long.valueOf(clientIdList[i])
							&& "N".equals(temp
									.getAbsentPrntInfoPrvdSw())) {
						final String childName = findName(request, Long
								.valueOf(clientIdList[i]));
						// A stored "N" goes to the no-info list when "N" is entered again, and to
						// the with-info list when "Y" is entered.
						if ("N".equals(apCargo
								.getAbsentPrntInfoPrvdSw())) {

							if (""
									.equals(childListWithNoInfo))
								childListWithNoInfo = childListWithNoInfo
								+ childName;
							else if (childListWithNoInfo.indexOf(childName) == -1) {
								childListWithNoInfo = childListWithNoInfo
										+ "," + childName;

							}
						} else if ("Y".equals(apCargo
								.getAbsentPrntInfoPrvdSw())) {
							if (""
									.equals(childListWithInfo))
								childListWithInfo = childListWithInfo
								+ childName;
							else if (childListWithInfo.indexOf(childName) == -1) {
								childListWithInfo = childListWithInfo
										+ "," + childName;

							}

						}

					}
					// A stored "Y" conflicts only when "N" is now entered.
					if (temp.getChildIndvId() == Long.valueOf(clientIdList[i])
							&& "Y".equals(temp
									.getAbsentPrntInfoPrvdSw())) {
						final String childName = findName(request, Long
								.valueOf(clientIdList[i]));
						if ("N".equals(apCargo
								.getAbsentPrntInfoPrvdSw())) {

							if (""
									.equals(childListWithInfo))
								childListWithInfo = childListWithInfo + childName;
							else if (childListWithInfo.indexOf(childName) == -1) {
								childListWithInfo = childListWithInfo
										+ "," + childName;

							}
						}
					}
				}

			}

		}

		// Checked in this order, and only the first non-empty list is thrown. All four use error
		// DC5021 with a "label|names" place.
		if (!"".equals(childList1)) {
			places.add("Exemption Reason 1" + "|" + childList1);
			errorList.add("DC5021");
			throw new GenericValidationException(errorList, places);
		}
		if (!"".equals(childList2)) {
			places.add("Exemption Reason 2" + "|" + childList2);
			errorList.add("DC5021");
			throw new GenericValidationException(errorList, places);
		}

		if (!"".equals(childListWithNoInfo)) {
			places.add("Absent Parent Information" + "|" + childListWithNoInfo);
			errorList.add("DC5021");
			throw new GenericValidationException(errorList, places);
		}
		if (!"".equals(childListWithInfo)) {
			places.add("Absent Parent Information" + "|" + childListWithInfo);
			errorList.add("DC5021");
			throw new GenericValidationException(errorList, places);
		}

	}

	/**
	 * Looks up stored detail rows by child id and case number through a probe cargo.
	 */
	private DcChildAbsntDetailsCargo[] getDcChildAbsntDtlsCargo(final long indvId, final long caseNum)
			throws DataException, ApplicationException, FrameworkException {

		DcChildAbsntDetailsCargo[] dcChldAbsntDtlsCrgoesList = null;
		final DcChildAbsntDetailsCargo dcChldAbsntDtlsCargoes = new DcChildAbsntDetailsCargo();
		dcChldAbsntDtlsCargoes.setChildIndvId(indvId);
		dcChldAbsntDtlsCargoes.setCaseNum(caseNum);
		final DcChildAbsntDetailsCollection dcChldAbsntDtlsCol=new DcChildAbsntDetailsCollection();
		dcChldAbsntDtlsCol.setCargo(dcChldAbsntDtlsCargoes);
		dcChldAbsntDtlsCrgoesList = (DcChildAbsntDetailsCargo[]) dcChldAbsntDtlsCol.select("findByChildIndvId");

		return dcChldAbsntDtlsCrgoesList;

	}

}
