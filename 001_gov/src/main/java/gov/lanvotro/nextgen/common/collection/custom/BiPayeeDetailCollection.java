/*
 * Holds BiPayeeDetailCargo objects in storage inherited from AbstractCollectionImpl, loaded in
 * bulk through setResults or setGenericResults and read back as a typed array or one element at a
 * time. getCargo and setCargo treat the first element as the current cargo, creating a blank one
 * on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiPayeeDetailCargo rows of BI_PAYEE_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiPayeeDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetail";
	}

	public BiPayeeDetailCollection()
	{
		super();
	}

	public BiPayeeDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiPayeeDetail:";
	}

	/**
	 * On an empty collection a fresh BiPayeeDetailCargo is appended before index 0 is read, so the
	 * caller gets a blank cargo and size() is 1 afterwards.
	 */
	public BiPayeeDetailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiPayeeDetailCargo());
		}
		return (BiPayeeDetailCargo) this.get(0);
	}

	public void setCargo(BiPayeeDetailCargo newCargo)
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
		this.setCargo((BiPayeeDetailCargo) cargo);
	}

	public void setResults(BiPayeeDetailCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the element at idx and has no branch that adds, unlike setCargo, so the collection
	 * is not grown here.
	 */
	public void setResults(int idx, BiPayeeDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiPayeeDetailCargo[])
		{
			BiPayeeDetailCargo[] cbArray = (BiPayeeDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiPayeeDetailCargo[] getResults()
	{
		BiPayeeDetailCargo[] cbArray = new BiPayeeDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiPayeeDetailCargo getResults(int idx)
	{
		return (BiPayeeDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns a BiPayeeDetailCargo array for either an array or a single cargo and null for any
	 * other argument, including null; this collection itself is not consulted.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiPayeeDetailCargo[])
		{
			return (BiPayeeDetailCargo[]) obj;
		}
		else if (obj instanceof BiPayeeDetailCargo)
		{
			BiPayeeDetailCargo[] cargos = { (BiPayeeDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
