/*
 * Holds InNdverifyMvLienCargo rows in an AbstractCollectionImpl, with array-based load and read
 * methods for whole result sets and index access for single rows. The first element also acts as
 * the one current cargo, so getCargo and setCargo share state with getResults and getResults(0).
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvLienCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdverifyMvLienCargo rows of IN_NDVERIFY_MV_LIEN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdverifyMvLienCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdverifyMvLien";
	}

	public InNdverifyMvLienCollection()
	{
		super();
	}

	public InNdverifyMvLienCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdverifyMvLien:";
	}

	public InNdverifyMvLienCargo getCargo()
	{
		// Lazily creates the first element: when empty a blank cargo is added and returned, so
		// even a read leaves size 1.
		if (this.size() == 0)
		{
			this.add(new InNdverifyMvLienCargo());
		}
		return (InNdverifyMvLienCargo) this.get(0);
	}

	public void setCargo(InNdverifyMvLienCargo newCargo)
	{
		// Appends only when empty; otherwise position 0 is overwritten and later rows stay.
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
		this.setCargo((InNdverifyMvLienCargo) cargo);
	}

	public void setResults(InNdverifyMvLienCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdverifyMvLienCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InNdverifyMvLienCargo[])
		{
			InNdverifyMvLienCargo[] cbArray = (InNdverifyMvLienCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdverifyMvLienCargo[] getResults()
	{
		// Sized to the current size, so 3 rows give a 3-element array; the filled array itself is
		// returned, not toArray's result.
		InNdverifyMvLienCargo[] cbArray = new InNdverifyMvLienCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdverifyMvLienCargo getResults(int idx)
	{
		return (InNdverifyMvLienCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Neither reads nor changes the collection; a single cargo is wrapped in a one-element
		// array, and input of any other type, or null, yields null.
		if (obj instanceof InNdverifyMvLienCargo[])
		{
			return (InNdverifyMvLienCargo[]) obj;
		}
		else if (obj instanceof InNdverifyMvLienCargo)
		{
			InNdverifyMvLienCargo[] cargos = { (InNdverifyMvLienCargo) obj };
			return cargos;
		}
		return null;
	}
}
