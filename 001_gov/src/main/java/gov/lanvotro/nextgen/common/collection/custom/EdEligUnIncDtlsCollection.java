/*
 * Wraps AbstractCollectionImpl as a list of EdEligUnIncDtlsCargo objects, built with or without a
 * Connection. getCargo and setCargo, plus the AbstractCargo versions that forward to them, treat
 * the first element as the one working cargo; setResults and setGenericResults fill the list from
 * an array and getResults copies it back out; getRemoteCargos normalises one cargo or an array
 * into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligUnIncDtlsCargo rows of ED_ELIG_UN_INC_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligUnIncDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligUnIncDtls";
	}

	public EdEligUnIncDtlsCollection()
	{
		super();
	}

	public EdEligUnIncDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligUnIncDtls:";
	}

	/**
	 * If nothing is held yet a blank cargo is added before reading, so the collection grows to one
	 * element as a side effect of this getter.
	 */
	public EdEligUnIncDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligUnIncDtlsCargo());
		}
		return (EdEligUnIncDtlsCargo) this.get(0);
	}

	/**
	 * Appends when empty, otherwise replaces element 0 in place; e.g. with two rows the size
	 * remains 2 and only the first is swapped.
	 */
	public void setCargo(EdEligUnIncDtlsCargo newCargo)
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
	 * Casting means any cargo of another type fails with ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligUnIncDtlsCargo) cargo);
	}

	/**
	 * Replaces the whole contents: the clear runs before the copy, so afterwards size equals the
	 * array length.
	 */
	public void setResults(EdEligUnIncDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligUnIncDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already held rather than replacing it; input that is not an
	 * EdEligUnIncDtlsCargo array, including null, changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligUnIncDtlsCargo[])
		{
			EdEligUnIncDtlsCargo[] cbArray = (EdEligUnIncDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An array of exactly size() elements is passed, so toArray fills that array itself; zero rows
	 * give an empty array.
	 */
	public EdEligUnIncDtlsCargo[] getResults()
	{
		EdEligUnIncDtlsCargo[] cbArray = new EdEligUnIncDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligUnIncDtlsCargo getResults(int idx)
	{
		return (EdEligUnIncDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The list itself is not consulted or changed here.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligUnIncDtlsCargo[])
		{
			return (EdEligUnIncDtlsCargo[]) obj;
		}
		else if (obj instanceof EdEligUnIncDtlsCargo)
		{
			EdEligUnIncDtlsCargo[] cargos = { (EdEligUnIncDtlsCargo) obj };
			return cargos;
		}
		// Null input lands here too, because instanceof is false for null.
		return null;
	}
}
