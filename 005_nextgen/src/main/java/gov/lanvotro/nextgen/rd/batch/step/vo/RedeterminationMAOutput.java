/*
 * Carries one processed result from the processor to the writer: an employee id, task parameters
 * keyed by name, and recert-date cargos. The cargo list starts empty and grows through the add
 * methods.
 */
package gov.lanvotro.nextgen.rd.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used to store attributes extracted from the output records.
 */
public class RedeterminationMAOutput implements Serializable
{
	private static final long serialVersionUID = 3019116198354666792L;

	private long moEmpId;
	/**
	 * Values are typed Object, so entries of any type can be stored.
	 */
	private Map<String ,Object> taskParams = new HashMap<String, Object>();

	private List<EdCaseRecertDatesCargo> caseRecertCargos = new ArrayList<EdCaseRecertDatesCargo>();
	

	public long getMoEmpId()
	{
		return this.moEmpId;
	}

	public void setMoEmpId(long moEmpId)
	{
		this.moEmpId = moEmpId;
	}
	
	public Map<String, Object> getTaskParams()
	{
		return this.taskParams;
	}

	public void setTaskParams(Map<String, Object> taskParams)
	{
		this.taskParams = taskParams;
	}

	public List<EdCaseRecertDatesCargo> getCaseRecertCargos()
	{
		return this.caseRecertCargos;
	}

	public void setCaseRecertCargos(List<EdCaseRecertDatesCargo> caseRecertCargos)
	{
		this.caseRecertCargos = caseRecertCargos;
	}

	public void addCaseRecertCargo(EdCaseRecertDatesCargo caseRecertCargo)
	{
		this.caseRecertCargos.add(caseRecertCargo);
	}
	
	public void addAllCaseRecertCargos(List<EdCaseRecertDatesCargo> caseRecertCargos)
	{
		// Appends in the given list's order; a null argument throws NullPointerException.
		this.caseRecertCargos.addAll(caseRecertCargos);
	}
	
	@Override
	public String toString()
	{
		// Only the cargo count is shown, with no space before the label: two cargos give
		// "RedeterminationMAOutput: for 2CaseRecertCargos," followed by Object's class-and-hash
		// text.
		final StringBuffer sb = new StringBuffer("RedeterminationMAOutput: for ");
		sb.append(caseRecertCargos.size());
		sb.append("CaseRecertCargos");
		sb.append(",");
		sb.append(super.toString());
		return sb.toString();
	}
}
