/*
 * Holds BiTinCargo entries behind two access styles: single-record methods for one current cargo,
 * and result-set methods that replace, append, read or count entries. getAbstractCargo and
 * setAbstractCargo route the generic cargo type into the single-record pair. getRemoteCargos turns
 * a loose argument into a BiTinCargo array without reading or changing the stored entries.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiTinCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiTinCargo rows of BI_TIN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiTinCollection extends AbstractCollectionImpl
{
	/**
	 * Fixed version for Java serialization; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiTin";
	}

	public BiTinCollection()
	{
		super();
	}

	public BiTinCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiTin:";
	}

	public BiTinCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiTinCargo());
		}
		return (BiTinCargo) this.get(0);
	}

	public void setCargo(BiTinCargo newCargo)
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
		this.setCargo((BiTinCargo) cargo);
	}

	public void setResults(BiTinCargo[] cbArray)
	{
		// Clearing first makes this a full replacement, so holding 2 cargos and passing a
		// 3-element array leaves 3. A null array fails at its length only after the clear has
		// already emptied the collection.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiTinCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiTinCargo[])
		{
			BiTinCargo[] cbArray = (BiTinCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiTinCargo[] getResults()
	{
		BiTinCargo[] cbArray = new BiTinCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiTinCargo getResults(int idx)
	{
		return (BiTinCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiTinCargo[])
		{
			return (BiTinCargo[]) obj;
		}
		else if (obj instanceof BiTinCargo)
		{
			BiTinCargo[] cargos = { (BiTinCargo) obj };
			return cargos;
		}
		return null;
	}
}
