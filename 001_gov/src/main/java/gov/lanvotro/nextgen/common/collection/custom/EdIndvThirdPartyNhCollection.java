/*
 * Holds EdIndvThirdPartyNhCargo objects in the inherited list and offers typed array, indexed and
 * single-cargo access to it. Bulk setters load the list and getResults copies it back out.
 * getCargo and setCargo work on the first slot and create it when it is absent.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvThirdPartyNhCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvThirdPartyNhCargo rows of ED_INDV_THIRD_PARTY_NH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvThirdPartyNhCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvThirdPartyNh";
	}

	public EdIndvThirdPartyNhCollection()
	{
		super();
	}

	public EdIndvThirdPartyNhCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvThirdPartyNh:";
	}

	public EdIndvThirdPartyNhCargo getCargo()
	{
		// Reading from an empty collection adds a blank cargo, so size becomes 1 as a side effect.
		if (this.size() == 0)
		{
			this.add(new EdIndvThirdPartyNhCargo());
		}
		return (EdIndvThirdPartyNhCargo) this.get(0);
	}

	public void setCargo(EdIndvThirdPartyNhCargo newCargo)
	{
		if (this.size() == 0)
		{
			// With no rows yet the cargo is appended; otherwise only position 0 is replaced and
			// any later rows stay.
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
		this.setCargo((EdIndvThirdPartyNhCargo) cargo);
	}

	public void setResults(EdIndvThirdPartyNhCargo[] cbArray)
	{
		// Replaces the contents wholesale: with two rows held and a three-element array passed,
		// size ends at 3.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvThirdPartyNhCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends instead, so two held rows plus a three-element array give size 5; other types
		// are ignored.
		if (obj instanceof EdIndvThirdPartyNhCargo[])
		{
			EdIndvThirdPartyNhCargo[] cbArray = (EdIndvThirdPartyNhCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvThirdPartyNhCargo[] getResults()
	{
		// Sized to the current count so toArray can fill it in place; this allocated array is what
		// the caller receives.
		EdIndvThirdPartyNhCargo[] cbArray = new EdIndvThirdPartyNhCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvThirdPartyNhCargo getResults(int idx)
	{
		return (EdIndvThirdPartyNhCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays come back unchanged, a single cargo is wrapped in a new array, and anything else
		// gives null.
		if (obj instanceof EdIndvThirdPartyNhCargo[])
		{
			return (EdIndvThirdPartyNhCargo[]) obj;
		}
		else if (obj instanceof EdIndvThirdPartyNhCargo)
		{
			EdIndvThirdPartyNhCargo[] cargos = { (EdIndvThirdPartyNhCargo) obj };
			return cargos;
		}
		return null;
	}
}
