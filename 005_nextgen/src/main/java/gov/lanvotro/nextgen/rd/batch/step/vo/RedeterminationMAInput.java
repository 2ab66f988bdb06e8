/*
 * Holds one case as it passes from the reader to the processor: its case number, employee and
 * office ids, edge numbers, a string map of case information and recert-date cargos queued for
 * update. The collections start empty so the add methods work without a setter call. Getters
 * return the live collections, and setters replace them with the caller's own reference.
 */
package gov.lanvotro.nextgen.rd.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used to store attributes extracted from the input data.
 */
public class RedeterminationMAInput implements Serializable
{
	/**
	 * A fixed value keeps previously serialized instances readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 3019116198354666792L;

	/**
	 * The reader uses this value as its paging key.
	 */
	private long caseNum;

	private long moEmpId;

	private long moEmpIdAtRownum1;

	private long primaryOfficeNum;

	private List<Long> edgeNumbers = new ArrayList<Long>();

	private Map<String, String> caseInfoMap = new HashMap<String, String>();

	/**
	 * Unlike the other fields this one is package-private, so classes in this package can reach
	 * the list directly.
	 */
	List<EdCaseRecertDatesCargo> cargosForUpdate = new ArrayList<EdCaseRecertDatesCargo>();

	/**
	 * Create an instance of this POJO
	 * 
	 * @param caseNum the case number
	 */
	public RedeterminationMAInput(long caseNum)
	{
		// The other fields keep their defaults: zero ids and empty collections.
		this.caseNum = caseNum;
	}

	/**
	 * Create an instance of this POJO
	 */
	public RedeterminationMAInput()
	{

	}

	public long getCaseNum()
	{
		return this.caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getMoEmpId()
	{
		return this.moEmpId;
	}

	public void setMoEmpId(long moEmpId)
	{
		this.moEmpId = moEmpId;
	}

	public long getMoEmpIdAtRownum1()
	{
		return moEmpIdAtRownum1;
	}

	public void setMoEmpIdAtRownum1(long moEmpIdAtRownum1)
	{
		this.moEmpIdAtRownum1 = moEmpIdAtRownum1;
	}

	public long getPrimaryOfficeNum()
	{
		return primaryOfficeNum;
	}

	public void setPrimaryOfficeNum(long primaryOfficeNum)
	{
		this.primaryOfficeNum = primaryOfficeNum;
	}

	public List<Long> getEdgeNumbers()
	{
		return edgeNumbers;
	}

	public void setEdgeNumbers(List<Long> edgeNumbers)
	{
		// Passing null here makes a later addEdgeNumber call throw NullPointerException.
		this.edgeNumbers = edgeNumbers;
	}

	public void addEdgeNumber(Long edgeNumber)
	{
		// Appends without checking for duplicates or null.
		edgeNumbers.add(edgeNumber);
	}

	public Map<String, String> getCaseInfoMap()
	{
		return caseInfoMap;
	}

	public void setCaseInfoMap(Map<String, String> caseInfoMap)
	{
		this.caseInfoMap = caseInfoMap;
	}

	public List<EdCaseRecertDatesCargo> getCargosForUpdate()
	{
		return cargosForUpdate;
	}

	public void setCargosForUpdate(List<EdCaseRecertDatesCargo> cargosForUpdate)
	{
		this.cargosForUpdate = cargosForUpdate;
	}

	public void addCargoForUpdate(EdCaseRecertDatesCargo cargoForUpdate)
	{
		// Appends in call order and keeps duplicates.
		cargosForUpdate.add(cargoForUpdate);
	}

	@Override
	public String toString()
	{
		// Lists only the scalar fields and ends with Object's class-and-hash text, e.g.
		// RedeterminationMAInput:caseNum=5,moEmpId=7,moEmpIdAtRownum1 =0,primaryOfficeNum
		// =0,gov.lanvotro...RedeterminationMAInput@1b6d3586.
		final StringBuffer sb = new StringBuffer("RedeterminationMAInput:");

		sb.append("caseNum=");
		sb.append(caseNum);
		sb.append(",");
		sb.append("moEmpId=");
		sb.append(moEmpId);
		sb.append(",");
		sb.append("moEmpIdAtRownum1 =");
		sb.append(moEmpIdAtRownum1);
		sb.append(",");
		sb.append("primaryOfficeNum =");
		sb.append(primaryOfficeNum);
		sb.append(",");
		sb.append(super.toString());
		return sb.toString();
	}
}
