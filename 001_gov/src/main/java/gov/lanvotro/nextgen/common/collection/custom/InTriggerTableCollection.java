/*
 * Maintains InTriggerTableCargo objects as list rows, with row 0 doubling as the one cargo that
 * getCargo and setCargo work on. getAbstractCargo and setAbstractCargo expose that same row
 * through the AbstractCargo type by delegating with a cast. Arrays enter through setResults, which
 * replaces, or setGenericResults, which appends, and leave through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTriggerTableCargo rows of IN_TRIGGER_TABLE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTriggerTableCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTriggerTable";
	}

	public InTriggerTableCollection()
	{
		super();
	}

	public InTriggerTableCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTriggerTable:";
	}

	public InTriggerTableCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InTriggerTableCargo());
		}
		return (InTriggerTableCargo) this.get(0);
	}

	public void setCargo(InTriggerTableCargo newCargo)
	{
		// Branching on size lets setCargo work on both a fresh and a filled list; when rows are
		// present, only row 0 is replaced.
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
		// Fails with ClassCastException for any other cargo class.
		this.setCargo((InTriggerTableCargo) cargo);
	}

	public void setResults(InTriggerTableCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTriggerTableCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InTriggerTableCargo[])
		{
			InTriggerTableCargo[] cbArray = (InTriggerTableCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTriggerTableCargo[] getResults()
	{
		// An empty list gives a zero-length array, never null.
		InTriggerTableCargo[] cbArray = new InTriggerTableCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTriggerTableCargo getResults(int idx)
	{
		return (InTriggerTableCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTriggerTableCargo[])
		{
			// The array passes through as the same instance.
			return (InTriggerTableCargo[]) obj;
		}
		else if (obj instanceof InTriggerTableCargo)
		{
			InTriggerTableCargo[] cargos = { (InTriggerTableCargo) obj };
			return cargos;
		}
		// Anything that is neither a cargo nor a cargo array, including null, yields null.
		return null;
	}
}
