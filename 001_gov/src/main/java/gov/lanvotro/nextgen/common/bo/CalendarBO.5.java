package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ShApptProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeUnavaScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptCaseappsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Builds the HTML fragments for the appointment, employee schedule and unavailability calendars.
 * Each div is absolutely positioned from the top, left, width and height passed in.
 */
public class CalendarBO  extends AbstractBO{//NOPMD


	private Logger logger = Logger.getLogger("CalendarBO");

	/**
	 * Print the similar in time intervals and expand there width for better
	 * view
	 *
	 * @param scheduleCargo
	 * @param list
	 *            having similar schedule time intervals
	 * @return
	 */
	private String printSimilarSchedule(ShEmployeeScheduleCargo scheduleCargo,
			ShEmployeeScheduleCollection list,
			ShEmployeeScheduleCollection orgList, double widthToFitIn,
			double percentageToCover) {
		String returnValue = "\n";
		// Counts every other entry that would share the row. An entry with the same recur sequence
		// number also adds one, so the current schedule counts itself if it is in the list.
		int numberOfSimilarSched = 0;// This count of schedules in list having
		// same time interval
		double left = 0;
		double width = 30;
		double top = 0;
		double height = 0;
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			ShEmployeeScheduleCargo element = (ShEmployeeScheduleCargo) iterator
					.next();
			if (checkForSimilarSched(scheduleCargo, element)) {
				numberOfSimilarSched++;
			} else if (checkForSchedBeforeEndDate(scheduleCargo, element)) {
				numberOfSimilarSched++;
			}
			if (scheduleCargo.getRecurSeqNum() == element.getRecurSeqNum()) {
				numberOfSimilarSched++;
			}
		}
		if (numberOfSimilarSched != 0) {
			// A lone match still takes half the width, never the full width. For example, with
			// widthToFitIn 200 and one match, the divisor becomes 2, giving a width of 100.
			if (numberOfSimilarSched < 2) {
				numberOfSimilarSched = 2;
			}
			left = percentageToCover / numberOfSimilarSched;
			width = widthToFitIn / numberOfSimilarSched;
		}
		// The current schedule is always drawn at left 0. The matched entries follow, each one
		// width further to the right.
		returnValue += printSchedDetails(scheduleCargo, 0, width, top, height);
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			ShEmployeeScheduleCargo element = (ShEmployeeScheduleCargo) iterator
					.next();
			if (checkForSimilarSched(scheduleCargo, element)) {
				left = left + width;
				returnValue += printSchedDetails(element, left, width, top,
						height);
				// Drawn entries are removed from orgList so the caller does not draw them a second
				// time.
				orgList.remove(element);

			} else if (checkForSchedBeforeEndDate(scheduleCargo, element)) {
				left += width;
				returnValue += printSchedDetails(element, left, width, top,
						height);
				orgList.remove(element);
			}
			if (scheduleCargo.getRecurSeqNum() == element.getRecurSeqNum()) {
				// An entry in the same recurrence resets the offset and is removed from orgList
				// without being drawn.
				left = 0;
				orgList.remove(element);
			}
		}
		left = 0;
		width = 30;
		return returnValue;
	}

	/**
	 * Print the similar in time intervals and expand there width for better
	 * view
	 *
	 * Unavailability Calendar
	 *
	 * @param empUnavaCargo
	 * @param list
	 *            having similar unavailability time intervals
	 * @return
	 */
	private String printSimilarAppAssignUnava(
			ShEmployeeUnavaScheduleCargo empUnavaCargo,
			ShEmployeeUnavaScheduleCollection list,
			ShEmployeeUnavaScheduleCollection orgList, double widthToFitIn,
			double percentageToCover, boolean isEmpEligToHandleUnavailabilty) {
		String returnValue = "\n";
		int numberOfSimilarSched = 0;// This count of schedules in list having
		// same time interval
		double left = 0;
		double width = 30;
		double top = 0;
		double height = 0;
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			ShEmployeeUnavaScheduleCargo element = (ShEmployeeUnavaScheduleCargo) iterator
					.next();
			if (checkForSimilarSched(empUnavaCargo, element)) {
				numberOfSimilarSched++;
			} else if (checkForUnavaBeforeEndDate(empUnavaCargo, element)) {
				numberOfSimilarSched++;
			}
			if (empUnavaCargo.getRecurSeqNum() == element.getRecurSeqNum()) {
				numberOfSimilarSched++;
			}
		}
		// Unlike the employee schedule, there is no minimum divisor here. A single match gets the
		// full widthToFitIn, for example 200 / 1 = 200.
		if (numberOfSimilarSched != 0) {
			left = percentageToCover / numberOfSimilarSched;
			width = widthToFitIn / numberOfSimilarSched;
		}
		returnValue += printUnavaDetails(empUnavaCargo, 0, width, top, height,
				isEmpEligToHandleUnavailabilty);
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			ShEmployeeUnavaScheduleCargo element = (ShEmployeeUnavaScheduleCargo) iterator
					.next();
			if (checkForSimilarSched(empUnavaCargo, element)) {
				left = left + width;
				returnValue += printUnavaDetails(element, left, width, top,
						height, isEmpEligToHandleUnavailabilty);
				orgList.remove(element);

			} else if (checkForUnavaBeforeEndDate(empUnavaCargo, element)) {
				left += width;
				returnValue += printUnavaDetails(element, left, width, top,
						height, isEmpEligToHandleUnavailabilty);
				orgList.remove(element);
			}
			if (empUnavaCargo.getRecurSeqNum() == element.getRecurSeqNum()) {
				left = 0;
				// Same-recurrence entries are dropped from orgList and restart the offset at 0.
				orgList.remove(element);
			}
		}
		left = 0;
		width = 30;
		return returnValue;
	}

	/**
	 * typeCD and isGroup must not be null, since equalsIgnoreCase is called on them. An unknown
	 * type code gives a white div with no label.
	 */
	private String printDivElements(long id, double top, double left,
			double width, double height, String typeCD, String isGroup) {// NOPMD
		String calendarElements = "";
		String bgColor = "#FFFFFF";
		String colDisplay = "";
		boolean isUnitAppt = false;
		// This is a separate if rather than part of the chain below. "W" matches none of the later
		// branches, so its colour and label are kept.
		if (typeCD.equalsIgnoreCase("W")) {
			bgColor = "#F5A9F2";
			colDisplay = "WoRC";
		}
		if (typeCD.equalsIgnoreCase("A")) {
			bgColor = "#A6E2FF";
			colDisplay = "App";
		} else if (typeCD.equalsIgnoreCase("C")) {
			bgColor = "#71719F";
			colDisplay = "Change";
		} else if (typeCD.equalsIgnoreCase("R")) {
			bgColor = "#FFD99F";
			colDisplay = "Re-Deter";
		} else if (typeCD.equalsIgnoreCase("H")) {
			bgColor = "#FFFF7F";
			colDisplay = "Hearing";
		} else if (typeCD.equalsIgnoreCase("O")) {
			bgColor = "#FFFF7F";
			colDisplay = "Other";
		} else if (typeCD.equalsIgnoreCase("P")) {
			bgColor = "#FFFF7F";
			colDisplay = "Personal";
		} else if (typeCD.equalsIgnoreCase("SM")) {
			bgColor = "lightsteelblue";
			colDisplay = "Staff";
		} else if (typeCD.equalsIgnoreCase("OT")) {
			bgColor = "lightsteelblue";
			colDisplay = "Others";
		} else if (typeCD.equalsIgnoreCase("CO")) {
			bgColor = "lightsteelblue";
			colDisplay = "Conf.";
		}if(isGroup.equalsIgnoreCase("Y") || isGroup.equalsIgnoreCase("N")){
			isUnitAppt =false;
		}
		else{
			isUnitAppt=true;
		}
		String commonProperties = "border: 1px solid #999999;font-size: 9px;font-family: verdana,tahoma,sans-serif;";
		String divStartContents = "<input type=\"image\" src=\"/images/editImage.gif\" alt=\"Click to edit the Appointment\" align=\"middle\" ";
		String editOnClick = "";
		editOnClick = " onclick=\"javascript: maintainAppoitments('" + id
				+ "','" + isGroup + "','" + colDisplay + "');\"";
		String divEndContentsStart = " >";
		String deleteContents = "&nbsp;<input type=\"image\" src=\"/images/deleteImage.gif\"  alt=\"Click to delete the Appointment\" align=\"middle\" onClick=\"javascript:document.form1.appIds.value='"
				+ id
				+ "'; "
				+ "setActionFieldAndSubmit(document.form1,'deleteAppt','N');return false;\">";
		String viewContents = "&nbsp;<img src=\"/HHSNextGen/images/srchIcon.png\" alt=\"Click to view Appointment Details\" align=\"middle\" onClick=\"javascript: viewAppoitments('"+id+"');\" class='showImage' style='display:inline;'"+">";
		// The id, isGroup and colDisplay values go into the markup unescaped.
		calendarElements = "<DIV id='" + id + "' "
				+ "style='position: absolute;" + commonProperties
				+ "background-color:" + bgColor + ";" + "left:" + left + "px;"
				+ "width:" + width + "px;" + "top:" + top + "px;" + "height:"
				+ height + "px;'>" + colDisplay + " ";
		if(isUnitAppt){
			calendarElements = calendarElements + viewContents;
		}else{
			calendarElements = calendarElements + divStartContents + editOnClick
					+ divEndContentsStart + deleteContents + viewContents;
		}
		calendarElements = calendarElements + "</DIV>" + "\n";
		return calendarElements;
	}

	/**
	 * to get the highest cargo for an appointment
	 *
	 * @param apptId
	 * @return
	 */
	public ShApptProgramCargo getHighestApptPrgmCargoForApptId(long apptId) {
		// On any failure this method returns an empty cargo instead of throwing, so callers must
		// cope with unset fields.
		ShApptProgramCargo shApptProgramCargo = new ShApptProgramCargo();
		ShApptProgramCollection shApptProgramCollection = new ShApptProgramCollection();
		Map<String, ShApptProgramCargo> amProgramCargoMap = new HashMap<String, ShApptProgramCargo>();
		ShApptProgramCargo highestPriorityApptCargo = new ShApptProgramCargo();
		try {
			shApptProgramCargo.setApptId(apptId);
			Object[] params = new Object[] { shApptProgramCargo };
			ShApptProgramCargo[] shApptProgramArray = (ShApptProgramCargo[]) shApptProgramCollection
					.select("findByAppointmentID", params);
			for (int i = 0; i < shApptProgramArray.length; i++) {
				ShApptProgramCargo shApptProgramCargo2 = shApptProgramArray[i];
				// Each row's hierarchy is looked up by appointment type before ranking. A missing
				// or non-numeric value makes parseInt fail in the ranking step, and that failure
				// lands in the catch below.
				String hierarchy = FwReferenceTableManager.getValueByColumn(
						true, "APPOINTMENTTYPE",
						String.valueOf(shApptProgramCargo2.getAppointmentType()), "Hierarchy");
				shApptProgramCargo2.setHierarchy(hierarchy);
			}
			highestPriorityApptCargo = getHighestPriorityCargoFromArray(shApptProgramArray);
		} catch (Exception e) {
			Debug.println(
							"Inside CommonBO class getHighestApptPrgmCargoForApptId method - while getting cargo with highest hierarchy",
							e);
		}
		return highestPriorityApptCargo;
	}

	/**
	 * A lower hierarchy number means a higher priority. A hierarchy of "0" marks "nothing chosen
	 * yet". An empty array returns a new cargo with hierarchy "0" and an empty program code.
	 */
	private ShApptProgramCargo getHighestPriorityCargoFromArray(
			ShApptProgramCargo[] shApptProgramArray) {
		ShApptProgramCargo highestPriorityShApptProgramCargo = new ShApptProgramCargo();
		highestPriorityShApptProgramCargo.setHierarchy(String.valueOf(0));
		String programCode = "";
		Map<String,String> programHoverMap = new LinkedHashMap<String,String>();

		for (int i = 0; i < shApptProgramArray.length; i++) {
			ShApptProgramCargo shApptProgramCargo = shApptProgramArray[i];
			// The first element is taken unconditionally. An element whose own hierarchy is 0 is
			// replaced by the next one.
			if (Integer.parseInt(highestPriorityShApptProgramCargo
					.getHierarchy()) == 0) {
				highestPriorityShApptProgramCargo = shApptProgramCargo;
			} else if (Integer.parseInt(shApptProgramCargo.getHierarchy()) < Integer
					.parseInt(highestPriorityShApptProgramCargo.getHierarchy())) {
				highestPriorityShApptProgramCargo = shApptProgramCargo;
			}
			// Duplicate program codes are looked up once. The LinkedHashMap keeps them in
			// first-seen order.
			if (!programHoverMap.containsKey(shApptProgramCargo.getProgramCd())) {
				programHoverMap.put(shApptProgramCargo.getProgramCd(), getProgramCode(shApptProgramCargo.getProgramCd()));
			}
		}
		Iterator<String> it = programHoverMap.keySet().iterator();
		while (it.hasNext()) {
			// Joins the display descriptions with commas and no trailing comma. For example, two
			// distinct programs give "X,Y".
			programCode += programHoverMap.get(it.next());
			if (it.hasNext())
				programCode += ",";
		}
		// This overwrites the program code on the chosen array element itself, replacing it with
		// the joined list.
		highestPriorityShApptProgramCargo.setProgramCd(programCode);
		return highestPriorityShApptProgramCargo;
	}

	private String getProgramCode(String programCode) {
		// "##" is what shows when the reference lookup fails.
		String programCdValue = "##";
		try {
			programCdValue = FwReferenceTableManager.getValueByColumn(true,
					"PROGRAM", programCode, "DISPLAYDESC");
		} catch (Exception e) {
			Debug.println("Inside CommonBO class getProgramCode method - while getting program code",e);
		}
		return programCdValue;
	}

	/**
	 * Creates a div with all the details
	 *
	 * @param shAppointmentsCargo
	 * @param top
	 * @param left
	 * @param width
	 * @param height
	 * @return
	 */
	private String printDivElementsWithPIName(
			ShAppointmentsCargo shAppointmentsCargo, double top, double left,
			double width, double height) {
		ShApptProgramCargo highestPriorityApptProgramCargo = getHighestApptPrgmCargoForApptId(shAppointmentsCargo
				.getApptId());
		String calendarElements = "";
		String bgColor = "#FFFFFF";
		String colDisplay = "";
		String hoverText = "";
		long id = shAppointmentsCargo.getApptId();
		DcCommonBO dcCommonBO = new DcCommonBO();
		String detailPI = "";
		String programCd = String.valueOf(highestPriorityApptProgramCargo
				.getProgramCd());

		try {
			// A case number of 0 means no case. In that case the application number is used
			// instead.
			if (0L != shAppointmentsCargo.getCaseNum()) {
				detailPI = dcCommonBO.getPIWithoutActiveInCaseSw(
						shAppointmentsCargo.getCaseNum()).getName();
			} else if (null != shAppointmentsCargo.getAppNum()) {
				detailPI = dcCommonBO
						.getPI(shAppointmentsCargo.getAppNum()).getName();
			}
		} catch (Exception e) {
			Debug.println(
							"Inside CommonBO class printDivElementsWithEmpName Method - while fetching PI details ",
							e);
		}
		if (null != String.valueOf(shAppointmentsCargo.getIsGrpApptSw())
				&& "Y".equalsIgnoreCase(String.valueOf(shAppointmentsCargo
						.getIsGrpApptSw()))) {
			colDisplay = "Multiple";
			// Group appointments list all linked case or application numbers in the hover text
			// instead of a single one.
			hoverText = "#" + getAllCaseNumAssosiated(id) + "\n " + programCd;
		} else {
			if (0L != shAppointmentsCargo.getCaseNum()) {
				hoverText = "#" + String.valueOf(shAppointmentsCargo.getCaseNum()) + "\n " + programCd;
			} else if (null != shAppointmentsCargo.getAppNum()) {
				hoverText = "#" + shAppointmentsCargo.getAppNum() + "\n " + programCd;
			} else {
				hoverText = programCd;
			}
			colDisplay = (detailPI == null ? " " : detailPI);
		}

		// The background colour follows the highest-priority program's appointment type. Unknown
		// types keep white.
		if (null != highestPriorityApptProgramCargo.getAppointmentType()) {
			bgColor = getColorCodeForAppointmentType(
					highestPriorityApptProgramCargo.getAppointmentType(),
					bgColor);
		}
		String commonProperties = "border: 1px solid #999999;font-size: 12px;font-family: verdana,tahoma,sans-serif;";
		String viewContents = "&nbsp;<img src=\"/HHSNextGen/images/srchIcon.png\" alt=\"Click to view Appointment Details\" align=\"middle\" onClick=\"javascript: viewAppoitments('"
				+ id + "');\" class='showImage' style='display:inline;float:right;'" + ">";
		// Both the hover text and the label go through escapeHtml, because they come from case,
		// application and person data.
		calendarElements = "<DIV id='" + id + "' " +"title='"+escapeHtml(hoverText)+"'"+ "style='position: absolute;z-index:5;" + commonProperties
				+ "background-color:" + bgColor + ";" + "left:" + left + "px;"
				+ "width:" + width + "px;" + "top:" + top + "px;" + "height:"
				+ height + "px;'>"+"<span style='width: 80%; display: inline-block; white-space: nowrap; -ms-overflow-x: hidden;overflow-x:hidden;' >"
				+ escapeHtml(colDisplay) + "</span> ";
		calendarElements = calendarElements + viewContents;
		calendarElements = calendarElements + "</DIV>" + "\n";
		return calendarElements;
	}

	/**
	 * A null input returns null. Both quote characters are escaped so the value can sit inside the
	 * single-quoted title attribute.
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private String getAllCaseNumAssosiated(long id) {
		ShGrpApptCaseappsCargo apptCaseappsCargo = new ShGrpApptCaseappsCargo();
		ShGrpApptCaseappsCollection apptCaseappsCollection = new ShGrpApptCaseappsCollection();
		String associatedCaseNum="";
		try{
		apptCaseappsCargo.setApptId(id);
		Object[] params = new Object[] { apptCaseappsCargo };
		ShGrpApptCaseappsCargo[] shApptCaseArray = (ShGrpApptCaseappsCargo[]) apptCaseappsCollection
				.select("findByAppointmentId", params);
		// Builds a comma-separated list, for example "111,222". An entry with neither a case
		// number nor an application number clears everything collected before it.
		for(int i=0; i<shApptCaseArray.length;i++){
			ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = shApptCaseArray[i];
			if(0L != shGrpApptCaseappsCargo.getCaseNum()){
				associatedCaseNum += String.valueOf(shGrpApptCaseappsCargo.getCaseNum());
			} else if (null != shGrpApptCaseappsCargo.getAppNum()) {
				associatedCaseNum += shGrpApptCaseappsCargo.getAppNum();
			}else{
				associatedCaseNum ="";
			}
			if(shApptCaseArray.length != 1 && i != shApptCaseArray.length-1){
				associatedCaseNum +=",";
			}
		}

		}catch(Exception e){
			// On failure this returns whatever was collected before the exception.
			logger.debug(
					"Inside CommonBO class getAllCaseNumAssosiated method - while getting case num for group appointment",e);
		}
		return associatedCaseNum;
	}

	/**
	 * Codes not listed here return the bgColor passed in unchanged.
	 */
	private String getColorCodeForAppointmentType(String typeCD, String bgColor) {
		if ("E".equalsIgnoreCase(typeCD)) {
			bgColor = "#FF0000";
		} else if ("A".equalsIgnoreCase(typeCD)) {
			bgColor = "#0080FF";
		} else if ("R".equalsIgnoreCase(typeCD)) {
			bgColor = "#FFFF00";
		} else if ("C".equalsIgnoreCase(typeCD)) {
			bgColor = "#9A459A";
		} else if ("O".equalsIgnoreCase(typeCD)) {
			bgColor = "#FF8000";
		} else if ("H".equalsIgnoreCase(typeCD)) {
			bgColor = "#FF0080";
		}else if ("I".equalsIgnoreCase(typeCD)) {
			bgColor = "#EFE4B0";
		}
		return bgColor;
	}

	/**
	 * used for Employee Schedule
	 *
	 * @param id
	 * @param top
	 * @param left
	 * @param width
	 * @param height
	 * @param blockCd
	 * @param reasonCd
	 * @param srcInd
	 * @return
	 */
	private String printDivElementsForSched(long id, double top, double left,
			double width, double height, String blockCd, String reasonCd,char srcInd) { //NOPMD
		String calendarElements = "";
		String bgColor = "#FFFFFF";

		// Block "B" wins over any reason code. reasonCd is only dereferenced when none of the
		// earlier branches match, and then it must not be null.
		if ("A".equals(blockCd) && "A".equals(reasonCd)) {
			bgColor = "#A6E2FF";
		} else if ("A".equals(blockCd) && "R".equals(reasonCd)) {
			bgColor = "#FFD99F";
		} else if ("B".equals(blockCd)) {
			bgColor = "#FF9571";
		} else if(reasonCd.equalsIgnoreCase("W")){
			bgColor = "#F5A9F2";
		}
		String commonProperties = "border: 1px solid #999999;font-size: 9px;font-family: verdana,tahoma,sans-serif;";
		// This single quote closes the style attribute opened above. Without it, the onclick would
		// end up inside the style value.
		String divStartContents = "'";
		String editOnClick = "";
		editOnClick = " onclick=\"javascript:maintainSchedule('" + id + "','"+srcInd+"');\"";
		String divEndContentsStart = " >";
		String deleteContents = "";
		String viewContents = "";
		calendarElements = "<DIV id='" + id + "' " + "style='position: absolute;"
				+ commonProperties + "background-color:" + bgColor + ";" + "left:"
				+ left + "px;" + "width:" + width + "px;" + "top:" + top + "px;"
				+ "height:" + height + "px;" + " ";
		calendarElements = calendarElements + divStartContents + editOnClick
				+ divEndContentsStart + deleteContents + viewContents;
		calendarElements = calendarElements + "</DIV>" + "\n";
		return calendarElements;
	}

	/**
	 * used for Employee UnAvailability
	 *
	 * @param id
	 * @param top
	 * @param left
	 * @param width
	 * @param height
	 * @param isEmpEligToHandleUnavailabilty
	 * @return
	 */
	private String printDivElementsForUnava(long id, double top, double left,
			double width, double height, boolean isEmpEligToHandleUnavailabilty) {
		String calendarElements = "";
		String bgColor = "#999999";
		String commonProperties = "border: 0px solid #999999;font-size: 9px;font-family: verdana,tahoma,sans-serif;";
		String divStartContents = "'";
		String editOnClick = "";
		if (isEmpEligToHandleUnavailabilty) {
			editOnClick = " onclick=\"javascript:maintainAppAssignUnava('" + id
					+ "');\"";
		}
		String divEndContentsStart = " >";
		String deleteContents = "";
		String viewContents = "";
		// The width argument is not used. Unavailability divs always span 100%.
		calendarElements = "<DIV id='" + id + "' " + "style='position: absolute;"
				+ commonProperties + "background-color:" + bgColor + ";" + "left:"
				+ left + "px;" + "width: 100%; " + "top:" + top + "px;" + "height:"
				+ height + "px;" + " ";
		calendarElements = calendarElements + divStartContents + editOnClick
				+ divEndContentsStart + deleteContents + viewContents;
		calendarElements = calendarElements + "</DIV>" + "\n";
		return calendarElements;
	}

	private boolean checkForSimilarAppt(ShAppointmentsCargo appoitmentCargo,
			ShAppointmentsCargo element) {
		boolean returnVal = false;
		// Two appointments are similar only if they are distinct and have exactly equal begin and
		// end times.
		returnVal = appoitmentCargo.getApptId() != element.getApptId() &&
				appoitmentCargo.getApptBegDatetime().equals(
				element.getApptBegDatetime())
				&& appoitmentCargo.getApptEndDatetime().equals(
						element.getApptEndDatetime());
		return returnVal;
	}

	private boolean checkForSimilarSched(ShEmployeeScheduleCargo scheduleCargo,
			ShEmployeeScheduleCargo element) {
		boolean returnVal = false;
		// Entries from the same recurrence are never similar to each other, even with identical
		// times.
		returnVal = scheduleCargo.getRecurSeqNum() != element
				.getRecurSeqNum()
				&& scheduleCargo.getEventBeginDatetime().equals(
						element.getEventBeginDatetime())
				&& scheduleCargo.getEventEndDatetime().equals(
						element.getEventEndDatetime());
		return returnVal;
	}

	private boolean checkForSimilarSched(
			ShEmployeeUnavaScheduleCargo empUnavaCargo,
			ShEmployeeUnavaScheduleCargo element) {
		boolean returnVal = false;
		returnVal = empUnavaCargo.getRecurSeqNum() != element.getRecurSeqNum()
				&& empUnavaCargo.getEventBeginDatetime().equals(
						element.getEventBeginDatetime())
				&& empUnavaCargo.getEventEndDatetime().equals(
						element.getEventEndDatetime());
		return returnVal;
	}

	private boolean checkForApptBeforeEndDate(ShAppointmentsCargo appoitmentCargo,
			ShAppointmentsCargo element) {
		boolean returnVal = false;
		// This only checks that the element starts before this appointment ends. It does not check
		// where the element ends.
		returnVal = appoitmentCargo.getApptId() != element.getApptId()
				&& element.getApptBegDatetime().before(
						appoitmentCargo.getApptEndDatetime());
		return returnVal;
	}


}
