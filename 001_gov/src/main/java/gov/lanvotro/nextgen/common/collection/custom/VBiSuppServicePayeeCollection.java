/*
 * Collects VBiSuppServicePayeeCargo objects in a list and offers typed access plus conversion to
 * and from arrays. getCargo and getAbstractCargo treat the first element as the current cargo and
 * insert a blank one when the list is empty, so callers must not take a successful read as proof
 * that data was loaded. setCargo adds or replaces that element, setResults swaps in a whole array,
 * and setGenericResults appends from an untyped argument. getResults exports a fresh array sized
 * to the current contents.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiSuppServicePayeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBiSuppServicePayeeCargo rows of V_BI_SUPP_SERVICE_PAYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBiSuppServicePayeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The returned name is this class's qualified name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBiSuppServicePayee";
	}

	public VBiSuppServicePayeeCollection()
	{
		super();
	}

	/**
	 * The connection is only handed to the superclass; this class keeps no field of its own.
	 */
	public VBiSuppServicePayeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBiSuppServicePayee:";
	}

	/**
	 * Because a blank cargo is added when empty, position 0 is always present once this returns.
	 */
	public VBiSuppServicePayeeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VBiSuppServicePayeeCargo());
		}
		return (VBiSuppServicePayeeCargo) this.get(0);
	}

	public void setCargo(VBiSuppServicePayeeCargo newCargo)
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
		this.setCargo((VBiSuppServicePayeeCargo) cargo);
	}

	public void setResults(VBiSuppServicePayeeCargo[] cbArray)
	{
		// Clearing first means the result mirrors cbArray exactly: five cargos in gives size 5,
		// whatever was held before.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VBiSuppServicePayeeCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Any argument that is not an array of VBiSuppServicePayeeCargo, null included, changes
	 * nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VBiSuppServicePayeeCargo[])
		{
			VBiSuppServicePayeeCargo[] cbArray = (VBiSuppServicePayeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VBiSuppServicePayeeCargo[] getResults()
	{
		VBiSuppServicePayeeCargo[] cbArray = new VBiSuppServicePayeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBiSuppServicePayeeCargo getResults(int idx)
	{
		return (VBiSuppServicePayeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The collection is not read or changed here; a lone cargo is wrapped into a new one-element
	 * array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VBiSuppServicePayeeCargo[])
		{
			return (VBiSuppServicePayeeCargo[]) obj;
		}
		else if (obj instanceof VBiSuppServicePayeeCargo)
		{
			VBiSuppServicePayeeCargo[] cargos = { (VBiSuppServicePayeeCargo) obj };
			return cargos;
		}
		return null;
	}
}
