/*
 * Wraps the framework collection for SeReportAssignmentsCargo rows: setResults replaces and
 * setGenericResults appends whole arrays, getResults returns them, and getCargo and setCargo act
 * on one record that getAbstractCargo and setAbstractCargo hand to generic framework code.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeReportAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeReportAssignmentsCargo rows of SE_REPORT_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeReportAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeReportAssignments";
	}

	public SeReportAssignmentsCollection()
	{
		super();
	}

	public SeReportAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeReportAssignments:";
	}

	public SeReportAssignmentsCargo getCargo()
	{
		// A read on an empty collection creates and keeps an empty cargo, leaving the size at 1.
		if (this.size() == 0)
		{
			this.add(new SeReportAssignmentsCargo());
		}
		return (SeReportAssignmentsCargo) this.get(0);
	}

	public void setCargo(SeReportAssignmentsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Other AbstractCargo subtypes fail the cast with ClassCastException.
		this.setCargo((SeReportAssignmentsCargo) cargo);
	}

	public void setResults(SeReportAssignmentsCargo[] cbArray)
	{
		// Without this clear the new rows would follow the old ones instead of replacing them.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeReportAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends only when given a SeReportAssignmentsCargo array; [a] plus [b, c] gives [a, b,
		// c].
		if (obj instanceof SeReportAssignmentsCargo[])
		{
			SeReportAssignmentsCargo[] cbArray = (SeReportAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeReportAssignmentsCargo[] getResults()
	{
		// Sized to the current row count so toArray fills it exactly; no rows gives an empty
		// array.
		SeReportAssignmentsCargo[] cbArray = new SeReportAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeReportAssignmentsCargo getResults(int idx)
	{
		return (SeReportAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Array input comes back as the same instance, a single cargo is wrapped, and anything
		// else yields null.
		if (obj instanceof SeReportAssignmentsCargo[])
		{
			return (SeReportAssignmentsCargo[]) obj;
		}
		else if (obj instanceof SeReportAssignmentsCargo)
		{
			SeReportAssignmentsCargo[] cargos = { (SeReportAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
