/*
 * Collects InMicsesCrossReferenceCargo objects in list order. setResults replaces the contents
 * with an array, setGenericResults appends an array passed as Object, and getResults copies
 * everything back into a typed array. The typed and abstract single-cargo accessors all reach the
 * first element through getCargo and setCargo. getRemoteCargos wraps or passes through cargos so
 * callers always get an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesCrossReferenceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMicsesCrossReferenceCargo rows of IN_MICSES_CROSS_REFERENCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMicsesCrossReferenceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMicsesCrossReference";
	}

	public InMicsesCrossReferenceCollection()
	{
		super();
	}

	public InMicsesCrossReferenceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMicsesCrossReference:";
	}

	/**
	 * A default cargo is added when the collection is empty, so the first call on a new collection
	 * both creates and stores the row it returns.
	 */
	public InMicsesCrossReferenceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMicsesCrossReferenceCargo());
		}
		return (InMicsesCrossReferenceCargo) this.get(0);
	}

	public void setCargo(InMicsesCrossReferenceCargo newCargo)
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
		this.setCargo((InMicsesCrossReferenceCargo) cargo);
	}

	/**
	 * Existing rows are cleared first, so a three-element array leaves exactly three rows in the
	 * same order. A null array throws once the clear has already run.
	 */
	public void setResults(InMicsesCrossReferenceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMicsesCrossReferenceCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Only an InMicsesCrossReferenceCargo array is used, and its entries are added after any
	 * existing rows. Null or any other type changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMicsesCrossReferenceCargo[])
		{
			InMicsesCrossReferenceCargo[] cbArray = (InMicsesCrossReferenceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InMicsesCrossReferenceCargo[] getResults()
	{
		InMicsesCrossReferenceCargo[] cbArray = new InMicsesCrossReferenceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMicsesCrossReferenceCargo getResults(int idx)
	{
		return (InMicsesCrossReferenceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference and a single cargo is wrapped in a new
	 * one-element array. Every other input, including null, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMicsesCrossReferenceCargo[])
		{
			return (InMicsesCrossReferenceCargo[]) obj;
		}
		else if (obj instanceof InMicsesCrossReferenceCargo)
		{
			InMicsesCrossReferenceCargo[] cargos = { (InMicsesCrossReferenceCargo) obj };
			return cargos;
		}
		return null;
	}
}
