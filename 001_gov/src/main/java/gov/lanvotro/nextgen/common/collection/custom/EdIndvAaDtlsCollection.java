/*
 * Acts as a typed list of EdIndvAaDtlsCargo objects layered on AbstractCollectionImpl, with
 * constructors with and without a Connection. getCargo, setCargo and the AbstractCargo overrides
 * that forward to them treat element 0 as the current cargo; setResults and setGenericResults load
 * arrays and getResults gives the contents back as an array; getRemoteCargos wraps a lone cargo or
 * passes an array straight through.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvAaDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvAaDtlsCargo rows of ED_INDV_AA_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvAaDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvAaDtls";
	}

	public EdIndvAaDtlsCollection()
	{
		super();
	}

	public EdIndvAaDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvAaDtls:";
	}

	/**
	 * Appends a blank cargo when the list is empty, so this getter can raise size from 0 to 1.
	 */
	public EdIndvAaDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvAaDtlsCargo());
		}
		return (EdIndvAaDtlsCargo) this.get(0);
	}

	/**
	 * Append if empty, otherwise replace element 0; a list of 3 stays at 3 with only the first
	 * entry changed.
	 */
	public void setCargo(EdIndvAaDtlsCargo newCargo)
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

	/**
	 * Non-matching cargo types fail the cast with ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdIndvAaDtlsCargo) cargo);
	}

	/**
	 * Clears before copying so the final contents equal the array, element for element.
	 */
	public void setResults(EdIndvAaDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvAaDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to current contents; nothing happens for null or for any value that is not an
	 * EdIndvAaDtlsCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvAaDtlsCargo[])
		{
			EdIndvAaDtlsCargo[] cbArray = (EdIndvAaDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to size() so toArray fills this array in place; zero rows give length 0.
	 */
	public EdIndvAaDtlsCargo[] getResults()
	{
		EdIndvAaDtlsCargo[] cbArray = new EdIndvAaDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvAaDtlsCargo getResults(int idx)
	{
		return (EdIndvAaDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Looks only at its argument, not at the stored list.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvAaDtlsCargo[])
		{
			return (EdIndvAaDtlsCargo[]) obj;
		}
		else if (obj instanceof EdIndvAaDtlsCargo)
		{
			EdIndvAaDtlsCargo[] cargos = { (EdIndvAaDtlsCargo) obj };
			return cargos;
		}
		// Null arrives here because both instanceof checks are false for it.
		return null;
	}
}
