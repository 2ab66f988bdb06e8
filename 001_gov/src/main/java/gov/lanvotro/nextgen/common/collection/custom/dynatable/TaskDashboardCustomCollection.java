/*
 * Keeps TaskDashboardCustomCargo entries in the collection inherited from AbstractCollectionImpl
 * behind typed accessors. getCargo and setCargo treat index 0 as the current cargo, and getCargo
 * adds a blank one when nothing is held. setAbstractCargo casts into this path. The results
 * methods handle the full list, and getRemoteCargos converts a single cargo or an array into an
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TaskDashboardCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class TaskDashboardCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 744788832458066063L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.TaskDashboardCustom";
	}
	
	public TaskDashboardCustomCollection()
	{
	}
	
	public TaskDashboardCustomCollection(Connection con)
	{
		super(con);
	}
	
	@Override
	public String toString()
	{
		return "Search:";
	}

	/**
	 * A blank cargo is added first if the collection is empty, so index 0 always exists when it is
	 * read.
	 */
	public TaskDashboardCustomCargo getCargo()
	{
		if (size() == 0)
		{
			add(new TaskDashboardCustomCargo());
		}
			
		return (TaskDashboardCustomCargo) get(0);
	}
	
	/**
	 * Replaces index 0 in a non-empty collection and adds in an empty one, without touching later
	 * entries.
	 */
	public void setCargo(TaskDashboardCustomCargo newCargo)
	{
		if (size() == 0)
		{
			add(newCargo);
		}
		else 
		{
			set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Any cargo that is not a TaskDashboardCustomCargo raises ClassCastException here.
		setCargo((TaskDashboardCustomCargo) cargo);
	}

	public void setResults(TaskDashboardCustomCargo[] cbArray)
	{
		// The clear makes the result match the array exactly, so an empty array leaves no entries.
		clear();
		for (int i=0; i < cbArray.length; i++)
		{
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, TaskDashboardCustomCargo cb) 
	{
		set(idx, cb);
	}
 
	public void setGenericResults(Object obj)
	{
		// Appends without clearing, and input of any other type, or null, is ignored.
		if (obj instanceof TaskDashboardCustomCargo[])
		{
			TaskDashboardCustomCargo[] cbArray = (TaskDashboardCustomCargo[]) obj;
			for (int i=0; i < cbArray.length; i++)
			{
				add(cbArray[i]);
			}
		}
	}		

	public TaskDashboardCustomCargo[] getResults()
	{
		// The array is sized to size() so toArray fills it, and an empty collection gives length
		// 0.
		TaskDashboardCustomCargo[] cbArray = new TaskDashboardCustomCargo[size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public TaskDashboardCustomCargo getResults(int idx)
	{
		return (TaskDashboardCustomCargo) get(idx);
	}

	public int getResultsSize()
	{
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception 
	{
		// Always produces an array or null: a lone cargo gets a one-element array, and any other
		// non-array input gives null.
		if (obj instanceof TaskDashboardCustomCargo[]) 
		{
			return obj ;
		}
		else if (obj instanceof TaskDashboardCustomCargo) 
		{
			TaskDashboardCustomCargo[] cargos = { (TaskDashboardCustomCargo) obj };
			return cargos ;
		} 
		return null ;
	}
}
