/*
 * Holds CoTemplateCargo rows in the list inherited from AbstractCollectionImpl and casts them back
 * to CoTemplateCargo on every read. The first row is also exposed as a single record, which
 * getCargo creates on demand. Bulk results replace the list through setResults, append through
 * setGenericResults and come back out through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoTemplateCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoTemplateCargo rows of CO_TEMPLATE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoTemplateCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoTemplate";
	}

	public CoTemplateCollection()
	{
		super();
	}

	public CoTemplateCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoTemplate:";
	}

	/**
	 * An empty list gets a new empty CoTemplateCargo added before index 0 is read, so the size
	 * goes from 0 to 1 even though the caller only read.
	 */
	public CoTemplateCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoTemplateCargo());
		}
		return (CoTemplateCargo) this.get(0);
	}

	public void setCargo(CoTemplateCargo newCargo)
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
	 * Casting a different AbstractCargo subtype throws ClassCastException before setCargo runs,
	 * leaving the list as it was.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CoTemplateCargo) cargo);
	}

	public void setResults(CoTemplateCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoTemplateCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoTemplateCargo[])
		{
			CoTemplateCargo[] cbArray = (CoTemplateCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoTemplateCargo[] getResults()
	{
		CoTemplateCargo[] cbArray = new CoTemplateCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoTemplateCargo getResults(int idx)
	{
		return (CoTemplateCargo) this.get(idx);
	}

	/**
	 * Counts every held row, including an empty one that an earlier getCargo call may have added.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoTemplateCargo[])
		{
			return (CoTemplateCargo[]) obj;
		}
		else if (obj instanceof CoTemplateCargo)
		{
			CoTemplateCargo[] cargos = { (CoTemplateCargo) obj };
			return cargos;
		}
		return null;
	}
}
