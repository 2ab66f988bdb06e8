/*
 * Organises InTanfChildRptCargo rows in the inherited list so callers can work with element 0 as a
 * single cargo or with the whole list as typed arrays. setCargo adds when the list is empty and
 * otherwise replaces position 0, while setResults clears and reloads, so the two write paths
 * differ in what they keep.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildRptCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTanfChildRptCargo rows of IN_TANF_CHILD_RPT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTanfChildRptCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTanfChildRpt";
	}

	public InTanfChildRptCollection()
	{
		super();
	}

	public InTanfChildRptCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTanfChildRpt:";
	}

	public InTanfChildRptCargo getCargo()
	{
		// A blank cargo is added when nothing is held, so reading an empty collection leaves it
		// with one row.
		if (this.size() == 0)
		{
			this.add(new InTanfChildRptCargo());
		}
		return (InTanfChildRptCargo) this.get(0);
	}

	public void setCargo(InTanfChildRptCargo newCargo)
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
		this.setCargo((InTanfChildRptCargo) cargo);
	}

	public void setResults(InTanfChildRptCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTanfChildRptCargo cb)
	{
		// No size check or fallback to add here, unlike setCargo; idx goes straight to set.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends only when given an InTanfChildRptCargo array; 1 held row plus a 2-element array
		// leaves 3, anything else is ignored.
		if (obj instanceof InTanfChildRptCargo[])
		{
			InTanfChildRptCargo[] cbArray = (InTanfChildRptCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTanfChildRptCargo[] getResults()
	{
		InTanfChildRptCargo[] cbArray = new InTanfChildRptCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTanfChildRptCargo getResults(int idx)
	{
		return (InTanfChildRptCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTanfChildRptCargo[])
		{
			return (InTanfChildRptCargo[]) obj;
		}
		else if (obj instanceof InTanfChildRptCargo)
		{
			// A single cargo becomes a one-element array; the collection itself is not read or
			// changed.
			InTanfChildRptCargo[] cargos = { (InTanfChildRptCargo) obj };
			return cargos;
		}
		return null;
	}
}
