/*
 * Collects cargo rows and exposes them two ways: as one record held at position 0, and as a list
 * of results. Reading the record creates an empty cargo if none exists, and the abstract-cargo
 * methods reach the same slot for callers that only know the base type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoMasterTemplateCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoMasterTemplateCargo rows of CO_MASTER_TEMPLATE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoMasterTemplateCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoMasterTemplate";
	}

	public CoMasterTemplateCollection()
	{
		super();
	}

	public CoMasterTemplateCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoMasterTemplate:";
	}

	public CoMasterTemplateCargo getCargo()
	{
		if (this.size() == 0)
		{
			// The placeholder cargo added here is the one later getCargo calls return until
			// setCargo replaces it.
			this.add(new CoMasterTemplateCargo());
		}
		return (CoMasterTemplateCargo) this.get(0);
	}

	public void setCargo(CoMasterTemplateCargo newCargo)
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
		// Shares getCargo's behaviour, so an empty collection gains a cargo through this call too.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CoMasterTemplateCargo) cargo);
	}

	public void setResults(CoMasterTemplateCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoMasterTemplateCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: two rows held plus a three-element array gives five.
		if (obj instanceof CoMasterTemplateCargo[])
		{
			CoMasterTemplateCargo[] cbArray = (CoMasterTemplateCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoMasterTemplateCargo[] getResults()
	{
		CoMasterTemplateCargo[] cbArray = new CoMasterTemplateCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoMasterTemplateCargo getResults(int idx)
	{
		return (CoMasterTemplateCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Lets callers pass one cargo or many and receive an array, or null for anything else.
		if (obj instanceof CoMasterTemplateCargo[])
		{
			return (CoMasterTemplateCargo[]) obj;
		}
		else if (obj instanceof CoMasterTemplateCargo)
		{
			CoMasterTemplateCargo[] cargos = { (CoMasterTemplateCargo) obj };
			return cargos;
		}
		return null;
	}
}
