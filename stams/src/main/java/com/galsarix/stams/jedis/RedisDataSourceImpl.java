/*
 * Lends sharded Redis clients from an injected ShardedJedisPool and takes them back. It is
 * registered under the bean name redisDataSource so that RedisClientTemplate can autowire it.
 */
package com.galsarix.stams.jedis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;

/**
 * 基于ShardedJedisPool的Redis客户端
 */
@Repository("redisDataSource")
public class RedisDataSourceImpl implements RedisDataSource {
	@Autowired
	private ShardedJedisPool shardedJedisPool;

	@Override
	public ShardedJedis getRedisClient() {
		return shardedJedisPool.getResource();
	}

	@Override
	public void returnResource(ShardedJedis shardedJedis) {
		shardedJedisPool.returnResource(shardedJedis);
	}

	@Override
	public void returnResource(ShardedJedis shardedJedis, boolean broken) {
		// Broken clients go to returnBrokenResource, so the pool can discard them instead of
		// lending a failed connection to the next borrower.
		if (broken) {
			shardedJedisPool.returnBrokenResource(shardedJedis);
		} else {
			shardedJedisPool.returnResource(shardedJedis);
		}
	}
}
