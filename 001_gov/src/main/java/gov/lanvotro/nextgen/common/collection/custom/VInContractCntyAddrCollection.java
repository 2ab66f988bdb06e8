/*
 * Stores VInContractCntyAddrCargo rows and moves them between callers as a typed array or as a
 * single leading cargo. setResults swaps in a full array, setGenericResults appends one passed as
 * Object, and getResults copies the rows out. getRemoteCargos only converts its argument and
 * leaves the rows alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyAddrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VInContractCntyAddrCargo rows of V_IN_CONTRACT_CNTY_ADDR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VInContractCntyAddrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VInContractCntyAddr";
	}

	public VInContractCntyAddrCollection()
	{
		super();
	}

	public VInContractCntyAddrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VInContractCntyAddr:";
	}

	/**
	 * If the collection holds nothing, a blank cargo is added first, so the size becomes 1 just
	 * from reading.
	 */
	public VInContractCntyAddrCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VInContractCntyAddrCargo());
		}
		return (VInContractCntyAddrCargo) this.get(0);
	}

	/**
	 * Existing rows after the first are left as they are. A collection of two rows still has two
	 * afterwards.
	 */
	public void setCargo(VInContractCntyAddrCargo newCargo)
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
		this.setCargo((VInContractCntyAddrCargo) cargo);
	}

	/**
	 * The clear comes first, so after loading an array of three cargos the collection holds
	 * exactly those three in that order.
	 */
	public void setResults(VInContractCntyAddrCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VInContractCntyAddrCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to current rows. Anything other than a VInContractCntyAddrCargo array, including
	 * null, leaves the collection unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VInContractCntyAddrCargo[])
		{
			VInContractCntyAddrCargo[] cbArray = (VInContractCntyAddrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VInContractCntyAddrCargo[] getResults()
	{
		VInContractCntyAddrCargo[] cbArray = new VInContractCntyAddrCargo[this.size()];
		// Sized to the current count so toArray writes the rows into this array, which is then
		// returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public VInContractCntyAddrCargo getResults(int idx)
	{
		return (VInContractCntyAddrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo becomes a one-element array and an array is returned as the same object. Null
	 * or any other value gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VInContractCntyAddrCargo[])
		{
			return (VInContractCntyAddrCargo[]) obj;
		}
		else if (obj instanceof VInContractCntyAddrCargo)
		{
			VInContractCntyAddrCargo[] cargos = { (VInContractCntyAddrCargo) obj };
			return cargos;
		}
		return null;
	}
}
