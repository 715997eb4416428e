package com.galsarix.stams.jedis;

import redis.clients.jedis.ShardedJedis;

/**
 * Redis客户端
 */
public interface RedisDataSource {

	/**
	 * 获取ShardedJedis对象
	 * 
	 * @return
	 */
	ShardedJedis getRedisClient();

	/**
	 * 释放ShardedJedis对象
	 * 
	 * @param shardedJedis
	 */
	void returnResource(ShardedJedis shardedJedis);

	/**
	 * 释放ShardedJedis对象
	 * 
	 * @param shardedJedis
	 * @param broken
	 */
	void returnResource(ShardedJedis shardedJedis, boolean broken);
}
