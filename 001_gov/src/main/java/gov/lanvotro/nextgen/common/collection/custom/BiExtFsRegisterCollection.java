/*
 * Keeps BiExtFsRegisterCargo objects in a list-like collection and converts them to and from typed
 * arrays. setResults reloads everything, setGenericResults appends a matching array, and
 * getResults copies the rows out. The first position doubles as the single cargo: getCargo creates
 * a blank one on an empty collection, and setCargo adds or overwrites it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtFsRegisterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiExtFsRegisterCargo rows of BI_EXT_FS_REGISTER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiExtFsRegisterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiExtFsRegister";
	}

	public BiExtFsRegisterCollection()
	{
		super();
	}

	public BiExtFsRegisterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiExtFsRegister:";
	}

	public BiExtFsRegisterCargo getCargo()
	{
		// Reading from an empty collection first adds a blank cargo, so the size becomes 1 and
		// later reads return that same object.
		if (this.size() == 0)
		{
			this.add(new BiExtFsRegisterCargo());
		}
		return (BiExtFsRegisterCargo) this.get(0);
	}

	public void setCargo(BiExtFsRegisterCargo newCargo)
	{
		// Appends when nothing is stored; otherwise it overwrites position 0 and leaves the other
		// rows in place.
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
		this.setCargo((BiExtFsRegisterCargo) cargo);
	}

	public void setResults(BiExtFsRegisterCargo[] cbArray)
	{
		// Clears before copying, so the result holds exactly the array's rows. A null array throws
		// after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiExtFsRegisterCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing. 3 stored rows plus 2 given rows leaves 5, and other input
		// types are ignored.
		if (obj instanceof BiExtFsRegisterCargo[])
		{
			BiExtFsRegisterCargo[] cbArray = (BiExtFsRegisterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiExtFsRegisterCargo[] getResults()
	{
		// Sized to the row count so that toArray fills this array; the returned value of toArray
		// is discarded.
		BiExtFsRegisterCargo[] cbArray = new BiExtFsRegisterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiExtFsRegisterCargo getResults(int idx)
	{
		return (BiExtFsRegisterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back unchanged as the same instance, a single cargo is wrapped, and
		// anything else gives null.
		if (obj instanceof BiExtFsRegisterCargo[])
		{
			return (BiExtFsRegisterCargo[]) obj;
		}
		else if (obj instanceof BiExtFsRegisterCargo)
		{
			BiExtFsRegisterCargo[] cargos = { (BiExtFsRegisterCargo) obj };
			return cargos;
		}
		return null;
	}
}
