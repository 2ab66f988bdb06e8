/*
 * Builds the notice data for template T-NDHCUIN22 from two sources. The first is a print request
 * date ten days after a base date. The base date is the metadata print date, falling back to the
 * correspondence generate date or the current moment. The second is proof text, a due date,
 * selected programs and free-form case notes, read from the request's manual data values and
 * matched by field name. The claims notice is attached to the notice data even when no manual rows
 * exist.
 */
package gov.lanvotro.nextgen.co.bo;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PotentialClaimsNotice;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramsList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.ParseException;
import java.util.Date;

/**
 * This class is Assembler class for Other_Nc correspondence with reftID of
 * 'T-NDHCUIN22'
 */
public class NDHCUIN22Assembler extends DCAssembler implements
		CoBaseAssembler {
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondenceCargo) throws CoException {
		CoDebugger
				.debugInformation("NDHCUIN22Assembler.getChimesCorrespondence --> Start");
		ChimesCorrespondence chimCorrespondence = new ChimesCorrespondence();

		MetaData metadata = CONoticeUtility.getMetaData(
				coCorrespondenceCargo, "T-NDHCUIN22");
		chimCorrespondence.setMetaData(metadata);
		NoticeData noticeData = new NoticeData();
		PotentialClaimsNotice potentialClaimsNotice = new PotentialClaimsNotice();
		// The metadata print date is expected in MM/dd/yyyy, the same pattern used to write the
		// result. The df formatter reads the yyyy-MM-dd form used for the due date.
		String printDate = metadata.getPrintDate();
		SimpleDateFormat formatter = new SimpleDateFormat(
				"MM/dd/yyyy");
		SimpleDateFormat df = new SimpleDateFormat(
				"yyyy-MM-dd");
		Date date = null;
		Calendar c = Calendar.getInstance();
		// A non-empty print date is parsed, and an unparseable one falls back to
		// CoDateFactory.getUtilDate(). A null or empty print date uses the generate date instead.
		if (null != printDate && !"".equals(printDate)) {
			try {
				date = formatter.parse(printDate);
			} catch (ParseException e) {
				date = CoDateFactory.getUtilDate();
			}
		}else{
			date = coCorrespondenceCargo.getGenerateDate();
		}
		// With no base date, the calendar keeps the current time from getInstance, so the ten days
		// are counted from now. Setting the hour only changes the time of day, which the output
		// format drops.
		if (null != date) {
			c.setTime(date);
		} else {
			c.set(Calendar.HOUR_OF_DAY, 0);
		}
		
		// Print request date is 10 days after the base date
		c.add(Calendar.DATE, 10);
		// Example: a base date on the 25th of a 31-day month comes out as the 4th of the next
		// month, since Calendar carries the overflow across the month end.
		printDate = formatter.format(c.getTime());
		potentialClaimsNotice.setPrintRequestDate(printDate);

		CoDebugger
				.debugInformation("NDHCUIN22Assembler.fetching manual data --> Start");
		Object[] vCoManualDataValuesCargoArr = null;
		try {
			// Only this fetch is guarded. A failure here is logged, and the notice keeps just the
			// metadata and the print request date, while exceptions raised inside the loop
			// propagate.
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondenceCargo
							.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();
		if (null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) {
			// Set Manual Field Values from DB
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				if ("VerifPotClaim".equals(
						vCoManualDataValuesCargo.getFieldName())) {
					potentialClaimsNotice
							.setProof(vCoManualDataValuesCargo
									.getFieldContent());
				}
				// Due dates arrive as yyyy-MM-dd and are rewritten as MM/dd/yyyy. If parsing fails
				// for any reason, the raw field content is used unchanged.
				if ("CODueDate".equals(
						vCoManualDataValuesCargo.getFieldName())) {
					String dueDt = vCoManualDataValuesCargo
							.getFieldContent();
					Date dueDate;
					try {
						dueDate = df.parse(dueDt);
						String formattedDueDt = formatter.format(dueDate);
						potentialClaimsNotice.setDueDate(formattedDueDt
								.trim());
					} catch (ParseException e) {
						CoDebugger
						.debugInformation("NDHCUIN22Assembler.getChimesCorrespondence --> Exception while parsing due date");
						CoDebugger.debugException(e.getMessage(), e);
						potentialClaimsNotice.setDueDate(vCoManualDataValuesCargo
								.getFieldContent());
					} catch (Exception e) {
						CoDebugger
						.debugInformation("NDHCUIN22Assembler.getChimesCorrespondence --> Generic Exception while parsing due date");
						CoDebugger.debugException(e.getMessage(), e);
						potentialClaimsNotice.setDueDate(vCoManualDataValuesCargo
								.getFieldContent());
					}
					
				}
				// Program codes are split on commas and matched exactly: "FS" adds a SNAP entry
				// and flag, and "LI" adds a LIHEAP entry and flag. Case and spaces matter, so "FS,
				// LI" selects only SNAP, and a repeated code adds a repeated entry.
				if ("Programs".equals(
						vCoManualDataValuesCargo.getFieldName()))
					if (vCoManualDataValuesCargo.getFieldContent() != null) {
						String[] programNames = vCoManualDataValuesCargo
								.getFieldContent().split(",");
						if(programNames != null && programNames.length > 0){
							for (String program : programNames) {
								if ("FS".equals(program)) {
									ProgramsList programs = new ProgramsList();
									potentialClaimsNotice
											.setIsSNAPSelected("Y");
									programs
											.setPrograms("SNAP");
									potentialClaimsNotice.getPrograms().add(
											programs);
								}
								if ("LI".equals(program)) {
									ProgramsList programs = new ProgramsList();
									potentialClaimsNotice
											.setIsLIHEAPSelected("Y");
									programs
											.setPrograms("LIHEAP");
									potentialClaimsNotice.getPrograms().add(
											programs);
								}
							}
						}
					}
				// This runs for every manual row, not only Programs rows, because the if above has
				// no braces. With no manual rows, the print request date is set above.
				potentialClaimsNotice.setPrintRequestDate(printDate);
				// Each case-note row adds one formatted note to the shared text table. Exceptions
				// from the notes lookup are not caught and leave the method.
				if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
					textTable
							.getText()
							.add(CONoticeUtility
									.additionalCommentsFormat(coDAOServices
											.getNotesTextFromCoManualData(
													vCoManualDataValuesCargo
															.getCoReqSeq(),
													vCoManualDataValuesCargo
															.getSeqNum(),
													vCoManualDataValuesCargo
															.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}

			}
		}
		// The claims notice is attached whether or not any manual rows were found.
		noticeData.setPotentialClaimsNotice(potentialClaimsNotice);
		chimCorrespondence.setNoticeData(noticeData);
		CoDebugger
				.debugInformation("NDHCUIN22Assembler.getChimesCorrespondence --> End");
		return chimCorrespondence;
	}
}
