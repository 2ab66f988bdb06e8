/*
 * Collects EdEligAcaBudgetCargo objects in the inherited collection and offers typed ways to load,
 * replace, read and export them. Position 0 is treated as the current cargo by getCargo and
 * setCargo, which either create or overwrite it. Reads cast elements to the cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligAcaBudgetCargo rows of ED_ELIG_ACA_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligAcaBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudget";
	}

	public EdEligAcaBudgetCollection()
	{
		super();
	}

	public EdEligAcaBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligAcaBudget:";
	}

	public EdEligAcaBudgetCargo getCargo()
	{
		// Because the missing cargo is created here, a caller that only reads still adds one entry
		// to an empty collection.
		if (this.size() == 0)
		{
			this.add(new EdEligAcaBudgetCargo());
		}
		return (EdEligAcaBudgetCargo) this.get(0);
	}

	public void setCargo(EdEligAcaBudgetCargo newCargo)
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
		// Narrows the argument to EdEligAcaBudgetCargo; a different cargo subtype raises
		// ClassCastException and the collection stays unchanged.
		this.setCargo((EdEligAcaBudgetCargo) cargo);
	}

	public void setResults(EdEligAcaBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligAcaBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clearing happens, so repeated calls with the same array add its elements again each
		// time, giving duplicates.
		if (obj instanceof EdEligAcaBudgetCargo[])
		{
			EdEligAcaBudgetCargo[] cbArray = (EdEligAcaBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligAcaBudgetCargo[] getResults()
	{
		EdEligAcaBudgetCargo[] cbArray = new EdEligAcaBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligAcaBudgetCargo getResults(int idx)
	{
		return (EdEligAcaBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The argument array itself is returned, so changes through the result also show in the
		// caller's array.
		if (obj instanceof EdEligAcaBudgetCargo[])
		{
			return (EdEligAcaBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligAcaBudgetCargo)
		{
			EdEligAcaBudgetCargo[] cargos = { (EdEligAcaBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
