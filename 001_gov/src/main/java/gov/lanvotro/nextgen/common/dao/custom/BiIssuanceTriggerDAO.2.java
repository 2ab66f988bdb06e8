package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Finder methods that build a where clause for the given criteria and return the matching cargo rows.
public class BiIssuanceTriggerDAO
	extends
	gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO

{
	
	public BiIssuanceTriggerCargo[] findByGPSWarrants(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			StringBuilder sb_sqloperation = new StringBuilder(500);

			// Only rows created strictly before createDt that have not yet been processed are
			// returned.
			sb_sqloperation
				.append("PROGRAM_CD = '")
				.append(sqlLiteral(cargo.getProgramCd()))
				.append("' ")
				.append("AND TYPE_OF_ASSISTANCE_CD = '")
				.append(sqlLiteral(cargo.getTypeOfAssistanceCd()))
				.append("' ")
				.append("AND APPROVAL_IND = '")
				.append(sqlLiteral(cargo.getApprovalInd()))
				.append("' ")
				.append("AND CREATE_DT < ")
				.append(
					DateHandler.getDateForWhereClauseAnsi(cargo.getCreateDt()))
				.append(" AND PROCESS_SW IS NULL ");

			// The map carries only the condition text under READY_WHERE_CLAUSE, without the WHERE
			// keyword.
			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());		
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByEBTCancellationTriggers(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			StringBuilder sb_sqloperation = new StringBuilder(500);

			sb_sqloperation
				.append("ISSUANCE_METHOD_CD = '")
				.append(sqlLiteral(cargo.getIssuanceMethodCd()))
				.append("'")
				.append(" AND  APPROVAL_IND = '")
				.append(sqlLiteral(cargo.getApprovalInd()))
				.append("' AND  PROGRAM_CD = '")
				.append(sqlLiteral(cargo.getProgramCd()))
				.append("'")
				.append(" AND PROCESS_SW IS NULL )) ");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());		
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByWarrantCancellations(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// TP60 rows are excluded here, unlike in the other cancellation finder.
			String sb_sqloperation = new StringBuilder(500)
				.append(" ISSUANCE_METHOD_CD = '")
				.append(sqlLiteral(cargo.getIssuanceMethodCd()))
				.append("'")
				.append(" AND  APPROVAL_IND = '")
				.append(sqlLiteral(cargo.getApprovalInd()))
				.append("' AND ")
				.append(" PROGRAM_CD = '")
				.append(sqlLiteral(cargo.getProgramCd()))
				.append("' AND TYPE_OF_ASSISTANCE_CD != 'TP60' AND ")
				.append(" PROCESS_SW IS NULL ")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByConvertedWarrant(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			StringBuilder sb_sqloperation = new StringBuilder(500);

			// EDG_NUM is appended as bare digits, so it needs no quoting or escaping.
			sb_sqloperation
				.append(" EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append("")
				.append(" AND ORIGINAL_BEN_NUM = '")
				.append(sqlLiteral(cargo.getOriginalBenNum()))
				.append("' AND PROGRAM_CD = '")
				.append(sqlLiteral(cargo.getProgramCd()))
				.append("' AND ISSUANCE_METHOD_CD = '")
				.append(sqlLiteral(cargo.getIssuanceMethodCd()))
				.append("' AND APPROVAL_IND = '")
				.append(sqlLiteral(cargo.getApprovalInd()))
				.append("' AND PROCESS_SW IS NULL");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());		
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByEdgNumberAndApproveInd(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			StringBuilder sb_sqloperation = new StringBuilder(500);

			// This finder does not check PROCESS_SW, so rows already processed are returned too.
			sb_sqloperation
				.append(" EDG_NUM = '")
				.append(cargo.getEdgNum())
				.append("'")
				.append(" AND  APPROVAL_IND = '")
				.append(sqlLiteral(cargo.getApprovalInd()))
				.append("' AND  ORIGINAL_BEN_NUM = '")
				.append(sqlLiteral(cargo.getOriginalBenNum()))
				.append("'");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByBenefitNumber(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			StringBuilder sb_sqloperation = new StringBuilder(500);

			sb_sqloperation
				.append("  EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" ")
				.append(" AND  ORIGINAL_BEN_NUM = '")
				.append(sqlLiteral(cargo.getOriginalBenNum()))
				.append("'");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());			
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByReissueBenefitNumber(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();
			StringBuilder sb_sqloperation = new StringBuilder(500);

			// Same as findByBenefitNumber, but limited to REASON_CD 'IC'.
			sb_sqloperation
				.append("  EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" ")
				.append(" AND  ORIGINAL_BEN_NUM = '")
				.append(sqlLiteral(cargo.getOriginalBenNum()))
				.append("'")
				.append("  AND REASON_CD = 'IC' ");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByMIBenefits(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// A zero edgNum or caseNum is appended as the text null, giving
			// EDG_NUM=COALESCE(null,EDG_NUM), which holds for every row whose EDG_NUM is not null.
			// Zero therefore means no filter on that column.
			String sb_sqloperation = new StringBuilder(500)
				.append("  EDG_NUM=COALESCE(")
				.append(
					cargo.getEdgNum() == 0 ? null : cargo.getEdgNum())
				.append(",EDG_NUM)")
				.append(" AND CASE_NUM=COALESCE(")
				.append(
					cargo.getCaseNum() == 0 ? null : cargo.getCaseNum())
				.append(",CASE_NUM)")
				.append(" AND ")
				.append("BENEFIT_MONTH >= COALESCE(")
				.append(
					DateHandler.getDateForWhereClauseAnsi(
						cargo.getBenefitMonth()))
				.append(",BENEFIT_MONTH) ")
				.append("AND BENEFIT_MONTH <= COALESCE(")
				.append(
					DateHandler.getDateForWhereClauseAnsi(cargo.getCreateDt()))
				.append(",BENEFIT_MONTH) ")
				.append("AND PROCESS_SW IS NULL AND APPROVAL_IND='P' ")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByCaseEdgAppInd(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		String tpCode = null;
		try {
			String sb_sqloperation = new StringBuilder(500)
				.append(" EDG_NUM = '")
				.append(cargo.getEdgNum())
				.append(
					"' AND  ( APPROVAL_IND ='P' OR APPROVAL_IND = 'A') ")
				.append("AND  CASE_NUM = '")
				.append(cargo.getCaseNum())
				.append("' AND PROCESS_SW IS NULL ")
				.toString();

			// The ORDER BY goes in with the type filter, so it has to stay the last part of the
			// clause. Any other type, including null, falls back to TP71/TP72.
			if ("TP60".equals(cargo.getTypeOfAssistanceCd())) {
				tpCode = " AND TYPE_OF_ASSISTANCE_CD ='TP60' ORDER BY BENEFIT_MONTH DESC";
			} else {
				tpCode =
					" AND TYPE_OF_ASSISTANCE_CD IN ('TP71','TP72') ORDER BY BENEFIT_MONTH DESC";
			}
			java.util.Map map = new java.util.HashMap();
			map.put("READY_WHERE_CLAUSE", sb_sqloperation + tpCode);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByTotalAuthorizedAmount(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			// This is a complete SELECT run directly, not a where clause for getReturnCargo.
			// COALESCE keeps rows with a null REASON_CD or BENEFIT_TYPE_CD; a plain != on NULL is
			// unknown and would drop them.
			String sb_sqloperation = new StringBuilder(500)
				.append(
					" SELECT SUM(AUTHORIZED_AMT)  AUTHORIZED_AMOUNT FROM BI_ISSUANCE_TRIGGER  WHERE CASE_NUM = ")
				.append(cargo.getCaseNum())
				.append(" AND EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" AND APPROVAL_IND in ('A','P') ")
				.append(" AND BENEFIT_MONTH=")
				.append(
					DateHandler.getDateForWhereClauseAnsi(
						cargo.getBenefitMonth()))
				.append(" AND COALESCE(REASON_CD,'1') != 'FD' ")
				.append("AND COALESCE(BENEFIT_TYPE_CD,'1') != 'SS'")
				.toString();

			// The result column is aliased AUTHORIZED_AMOUNT so the populator can map it onto the
			// cargo by name.
			List<BiIssuanceTriggerCargo> resultList =
				new ArrayList<BiIssuanceTriggerCargo>();
			SQLCommand command =
				this.getSqlCommand(sb_sqloperation);
			// SUM without GROUP BY always returns one row, so with no matching rows the array
			// holds one cargo whose amount column was null.
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator =
				new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			Iterator<Map<String, Object>> iter = results.iterator();
			while (iter.hasNext()) {
				Map<String, Object> obj = iter.next();
				BiIssuanceTriggerCargo theObject =
					new BiIssuanceTriggerCargo();
				ObjectPopulator populator =
					new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			BiIssuanceTriggerCargo[] colrows =
				new BiIssuanceTriggerCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByCaseEdgBenefitMonth(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();
			// Limited to BENEFIT_TYPE_CD 'SS', which findByTotalAuthorizedAmount leaves out of its
			// sum.
			String sb_sqloperation = new StringBuilder(500)
				.append("  EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" AND  APPROVAL_IND IN('P','A') ")
				.append("AND  CASE_NUM = ")
				.append(cargo.getCaseNum())
				.append(" AND BENEFIT_MONTH=")
				.append(
					DateHandler.getDateForWhereClauseAnsi(
						cargo.getBenefitMonth()))
				.append(" AND BENEFIT_TYPE_CD IN('SS')")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByCaseEdgBenefitType(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		String tpCode = null;
		try {
			java.util.Map map = new java.util.HashMap();
			// The match is on the exact PAYMENT_BEGIN_DT and on BENEFIT_TYPE_CD 'IN'.
			String sb_sqloperation = new StringBuilder(500)
				.append("  CASE_NUM = ")
				.append(cargo.getCaseNum())
				.append(" AND EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" AND PAYMENT_BEGIN_DT=")
				.append(
					DateHandler.getDateForWhereClauseAnsi(
						cargo.getPaymentBeginDt()))
				.append(" AND BENEFIT_TYPE_CD IN('IN') ")
				.append("AND APPROVAL_IND IN('P','A')")
				.toString();
			// TF and FS each add their own pair of assistance types.
			if ("TF".equals(cargo.getProgramCd())) {
				tpCode =
					" AND TYPE_OF_ASSISTANCE_CD IN ('TP01','TP61') ";
			} else if ("FS".equals(cargo.getProgramCd())) {
				tpCode =
					" AND TYPE_OF_ASSISTANCE_CD IN ('TP06','TP09') ";
			}
			map.put("READY_WHERE_CLAUSE", sb_sqloperation + tpCode);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByAssistanceCd(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// The same ten assistance codes also appear in findByPnaIssuanceTrigger and
			// findByPnaTooOldTrigger. A change to the set has to be made in all three.
			String sb_sqloperation = new StringBuilder(500)
				.append("  TYPE_OF_ASSISTANCE_CD IN ('TA04','TA05','TA06','TA07','TA08','TA09','TA26','TP38','TP39','TP46') ")
				.append("AND APPROVAL_IND = '")
				.append(sqlLiteral(cargo.getApprovalInd()))
				.append(
					"' AND (TIN_SW = 'N' OR TIN_SW IS NULL) AND PROCESS_SW IS NULL")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    
	public BiIssuanceTriggerCargo[] findByPnaIssuanceTrigger(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// A row qualifies either by its TIN_SW or by already having an ORIGINAL_BEN_NUM. The
			// ORDER BY groups rows by EDG_NUM, oldest benefit month first within each.
			String sb_sqloperation = new StringBuilder(500)
				.append(
					"  TYPE_OF_ASSISTANCE_CD IN ('TA04','TA05','TA06','TA07','TA08','TA09','TA26','TP38','TP39','TP46') ")
				.append("AND APPROVAL_IND = '")
				.append(sqlLiteral(cargo.getApprovalInd()))
				.append("' AND (TIN_SW = '")
				.append(sqlLiteral(cargo.getTinSw()))
				.append("' OR ORIGINAL_BEN_NUM IS NOT NULL) ")
				.append(" AND PROCESS_SW IS NULL ")
				.append("ORDER BY EDG_NUM asc, BENEFIT_MONTH asc")
				.toString();
			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByIhfsTlcIssuanceTrigger(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();
			// The ORDER BY keeps each EDG's rows together.
			String sb_sqloperation = new StringBuilder(500)
				.append(
					" TYPE_OF_ASSISTANCE_CD IN ('TP86', 'TP69') ")
				.append("AND APPROVAL_IND = '")
				.append(sqlLiteral(cargo.getApprovalInd()))
				.append("' ")
                .append(" AND PROCESS_SW IS NULL ")
				.append("ORDER BY EDG_NUM asc")
				.toString();
			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
	public BiIssuanceTriggerCargo[] findByTempAddrExpireSw(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();
			StringBuilder sb_sqloperation = new StringBuilder(500);

			// Only rows flagged TEMP_ADDR_EXPIRE_SW 'Y' are matched.
			sb_sqloperation
				.append("  APPROVAL_IND = '")
				.append(sqlLiteral(cargo.getApprovalInd()))
				.append("' AND TEMP_ADDR_EXPIRE_SW = 'Y' ")
				.append("AND PROCESS_SW IS NULL");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByPnaTooOldTrigger(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// Matches rows at or before benefitMonth that still have TIN_SW 'Y' and are
			// unprocessed.
			String sb_sqloperation = new StringBuilder(500)
				.append("  BENEFIT_MONTH <= ")
				.append(
					DateHandler.getDateForWhereClauseAnsi(
						cargo.getBenefitMonth()))
				.append(
					" AND TYPE_OF_ASSISTANCE_CD IN ('TA04','TA05','TA06','TA07','TA08','TA09','TA26','TP38','TP39','TP46')")
				.append(" AND APPROVAL_IND = '")
				.append(sqlLiteral(cargo.getApprovalInd()))
				.append("'")
				.append(" AND TIN_SW = 'Y'")
				.append(" AND PROCESS_SW IS NULL ")
				.toString();
			map.put("READY_WHERE_CLAUSE", sb_sqloperation);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByBenefitMonths(
		int maxRows,
		long caseNum,
		long edgNum,
		java.sql.Timestamp tsFromDt,
		Timestamp tsToDt)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// tsFromDt is the upper bound and tsToDt the lower one, so a row matches only when
			// tsToDt <= month <= tsFromDt as text. Comparing the varchar forms orders correctly
			// only while both sides use the same fixed-width, year-first format.
			String sb_sqloperation = new StringBuilder(500)
				.append(" CASE_NUM = ")
				.append(caseNum)
				.append(" AND EDG_NUM = ")
				.append(edgNum)
				.append(" AND cast(BENEFIT_MONTH as varchar(10)) <= cast( ")
				.append(DateHandler.getDateForWhereClauseAnsi(tsFromDt))
				.append(" as varchar(10)) ")
				.append(" AND cast(BENEFIT_MONTH as varchar(10)) >= cast( ")
				.append(DateHandler.getDateForWhereClauseAnsi(tsToDt))
				.append(" as varchar(10)) ")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByCaseNumBenMonth(
		int maxRows,
		long caseNum,
		Timestamp minMonth,
		Timestamp maxMonth,
		String progCd,
		String toaCode)
		throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();

			// Each params.add must follow its own append, because values bind to the ? marks by
			// position. The inner join keeps only triggers that have a matching
			// ED_EDG_NUM_ALLOTMENT row for the same case and EDG.
			StringBuilder sb_sqloperation = new StringBuilder(500);
				sb_sqloperation.append(" SELECT B.*,B.ROWID FROM BI_ISSUANCE_TRIGGER B inner join ED_EDG_NUM_ALLOTMENT E on (B.CASE_NUM = E.CASE_NUM AND B.EDG_NUM = E.EDG_NUM) ");
			sb_sqloperation.append("  WHERE  B.CASE_NUM = ? ");
			params.add(caseNum);
			sb_sqloperation.append(" AND B.BENEFIT_MONTH >= CAST( ? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(minMonth));
			sb_sqloperation.append(" AND B.BENEFIT_MONTH <= CAST( ? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(maxMonth));
			sb_sqloperation.append(" AND B.PROGRAM_CD = ?");
			params.add(progCd);
			sb_sqloperation.append(" AND  B.TYPE_OF_ASSISTANCE_CD = ? ");
			params.add(toaCode);
			return (BiIssuanceTriggerCargo[]) this.getCargoArray(
				sb_sqloperation.toString(),
				params,
				BiIssuanceTriggerCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByNonApprovedBenefits(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// Here a PROCESS_SW of 'N' counts as unprocessed, as well as NULL.
			String sb_sqloperation = new StringBuilder(500)
				.append("  CASE_NUM = ")
				.append(cargo.getCaseNum())
				.append(" AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N') ")
				.append(" AND PROGRAM_CD = '")
				.append(sqlLiteral(cargo.getProgramCd()))
				.append("' AND APPROVAL_IND = 'P' ")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets the next value of the Bi Issuance Trigger sequence as the unique trans id of a single cargo.
	 * @return a one-element array; the element stays null when the sequence gives no positive value
	 */
	public BiIssuanceTriggerCargo[] findByNextUniqueTransId(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {

		long transId = 0;
		BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[1];

		try {
			Sequence dbSequence =
				new Sequence("BI_ISSUANCE_TRIGGER_0SQ", getDataSource());
			// Any failure getting the sequence value is rethrown as GenericRunTimeException with
			// the cause attached.
			transId = dbSequence.getValue();
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		if (transId > 0) {
			colrows[0] = new BiIssuanceTriggerCargo();
			colrows[0].setUniqueTransId(transId);
		}
		return colrows;

	}

	/**
	 * Doubling each single quote keeps a value inside one SQL string literal, so O'NEIL is written
	 * as 'O''NEIL'. String.valueOf turns a null value into the four letters null, so the clause
	 * then compares with the text 'null', not with SQL NULL.
	 */
	private static String sqlLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
}
