/*
 * Holds InNdVerifyFacsesCourtCargo objects in list order. setResults replaces the contents with an
 * array, setGenericResults appends an array given as Object, and getResults reads everything back
 * as a typed array. The single-cargo accessors, typed and abstract, meet at the first element
 * through getCargo and setCargo. getRemoteCargos turns one cargo or many into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesCourtCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifyFacsesCourtCargo rows of IN_ND_VERIFY_FACSES_COURT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifyFacsesCourtCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesCourt";
	}

	public InNdVerifyFacsesCourtCollection()
	{
		super();
	}

	public InNdVerifyFacsesCourtCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifyFacsesCourt:";
	}

	/**
	 * A default cargo is added first when the collection is empty, so the returned object is the
	 * stored first row and edits to it show in getResults.
	 */
	public InNdVerifyFacsesCourtCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InNdVerifyFacsesCourtCargo());
		}
		return (InNdVerifyFacsesCourtCargo) this.get(0);
	}

	/**
	 * The size grows from 0 to 1 only when empty. Otherwise the first row is overwritten and the
	 * rest stay in place.
	 */
	public void setCargo(InNdVerifyFacsesCourtCargo newCargo)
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
		this.setCargo((InNdVerifyFacsesCourtCargo) cargo);
	}

	/**
	 * The clear makes this a full replacement, in array order. A null array throws
	 * NullPointerException after the clear, leaving the collection empty.
	 */
	public void setResults(InNdVerifyFacsesCourtCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifyFacsesCourtCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing rows and appends. Null or any argument that is not an
	 * InNdVerifyFacsesCourtCargo array is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InNdVerifyFacsesCourtCargo[])
		{
			InNdVerifyFacsesCourtCargo[] cbArray = (InNdVerifyFacsesCourtCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifyFacsesCourtCargo[] getResults()
	{
		InNdVerifyFacsesCourtCargo[] cbArray = new InNdVerifyFacsesCourtCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifyFacsesCourtCargo getResults(int idx)
	{
		return (InNdVerifyFacsesCourtCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference, a lone cargo is wrapped in a one-element array,
	 * and every other input, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifyFacsesCourtCargo[])
		{
			return (InNdVerifyFacsesCourtCargo[]) obj;
		}
		else if (obj instanceof InNdVerifyFacsesCourtCargo)
		{
			InNdVerifyFacsesCourtCargo[] cargos = { (InNdVerifyFacsesCourtCargo) obj };
			return cargos;
		}
		return null;
	}
}
